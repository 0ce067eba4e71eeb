package com.zendedex.common.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ContentHtmlField : MutablePropertyReference1Impl(
  ScrapedContent::class.java, "contentHtml", "getContentHtml()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? {
    return (receiver as ScrapedContent).contentHtml
  }

  /**
   * A null or non-String value fails the cast, and contentHtml stays unchanged.
   */
  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ScrapedContent).contentHtml = value as String
  }
}
