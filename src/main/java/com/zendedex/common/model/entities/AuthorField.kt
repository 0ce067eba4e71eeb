package com.zendedex.common.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AuthorField : MutablePropertyReference1Impl(
  ScrapedContent::class.java, "author", "getAuthor()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? {
    return (receiver as ScrapedContent).author
  }

  /**
   * The nullable cast stores null as is; any non-String value throws instead.
   */
  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ScrapedContent).author = value as String?
  }
}
