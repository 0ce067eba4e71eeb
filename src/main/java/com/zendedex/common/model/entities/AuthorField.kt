package com.zendedex.common.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AuthorField : MutablePropertyReference1Impl(
  ScrapedContent::class.java, "author", "getAuthor()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? {
    return (receiver as ScrapedContent).author
  }

  /**
   * A null or non-String value fails the cast, and author stays unchanged.
   */
  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ScrapedContent).author = value as String
  }
}
