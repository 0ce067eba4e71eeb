package com.zendedex.common.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SourceIdField : MutablePropertyReference1Impl(
  ScrapedContent::class.java, "sourceId", "getSourceId()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? {
    return (receiver as ScrapedContent).sourceId
  }

  /**
   * Null is allowed through the nullable cast; a non-String value throws ClassCastException
   * instead.
   */
  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ScrapedContent).sourceId = value as String?
  }
}
