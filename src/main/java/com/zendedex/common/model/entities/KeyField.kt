/*
 * Exposes ScrapedContent's key as a mutable property reference whose get and set cast the
 * receiver, so any other receiver throws.
 */
package com.zendedex.common.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KeyField : MutablePropertyReference1Impl(
  ScrapedContent::class.java, "key", "getKey()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? {
    return (receiver as ScrapedContent).key
  }

  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ScrapedContent).key = value as String
  }
}
