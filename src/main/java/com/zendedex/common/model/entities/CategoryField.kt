package com.zendedex.common.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CategoryField : MutablePropertyReference1Impl(
  ScrapedContent::class.java, "category", "getCategory()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? {
    return (receiver as ScrapedContent).category
  }

  /**
   * A null or non-String value fails the cast, and category stays unchanged.
   */
  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ScrapedContent).category = value as String
  }
}
