package com.zendedex.common.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object DescriptionField : MutablePropertyReference1Impl(
  ScrapedContent::class.java, "description", "getDescription()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? {
    return (receiver as ScrapedContent).description
  }

  /**
   * A null or non-String value fails the cast, and description stays unchanged.
   */
  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ScrapedContent).description = value as String
  }
}
