package com.zendedex.common.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SourceIdField : MutablePropertyReference1Impl(
  ScrapedContent::class.java, "sourceId", "getSourceId()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? {
    return (receiver as ScrapedContent).sourceId
  }

  /**
   * A null or non-String value fails the cast, and sourceId stays unchanged.
   */
  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ScrapedContent).sourceId = value as String
  }
}
