/*
 * Reads and writes ScrapedContent's key string through a property reference; set throws on a null
 * or non-String value rather than storing it.
 */
package com.zendedex.common.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PrimaryKeyField : MutablePropertyReference1Impl(
  ScrapedContent::class.java, "key", "getKey()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? {
    return (receiver as ScrapedContent).key
  }

  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ScrapedContent).key = value as String
  }
}
