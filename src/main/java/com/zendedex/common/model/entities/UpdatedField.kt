/*
 * Property reference over ScrapedContent's updated long; set converts any Number with toLong, so
 * Long 7 and Int 7 both store 7.
 */
package com.zendedex.common.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object UpdatedField : MutablePropertyReference1Impl(
  ScrapedContent::class.java, "updated", "getUpdated()J", 0
) {
  override fun get(receiver: Any?): Any? {
    return (receiver as ScrapedContent).updated
  }

  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ScrapedContent).updated = (value as Number).toLong()
  }
}
