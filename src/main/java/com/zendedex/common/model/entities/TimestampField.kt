/*
 * Reflective access to ScrapedContent's timestamp long.
 */
package com.zendedex.common.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TimestampField : MutablePropertyReference1Impl(
  ScrapedContent::class.java, "timestamp", "getTimestamp()J", 0
) {
  override fun get(receiver: Any?): Any? {
    return (receiver as ScrapedContent).timestamp
  }

  /**
   * Any Number is taken through toLong, so a Float 1.5 stores 1; a null or non-Number value
   * throws.
   */
  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ScrapedContent).timestamp = (value as Number).toLong()
  }
}
