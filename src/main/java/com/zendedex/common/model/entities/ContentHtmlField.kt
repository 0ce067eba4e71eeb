package com.zendedex.common.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ContentHtmlField : MutablePropertyReference1Impl(
  ScrapedContent::class.java, "contentHtml", "getContentHtml()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? {
    return (receiver as ScrapedContent).contentHtml
  }

  /**
   * Null clears the stored HTML; any value that is not a String throws on the cast.
   */
  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ScrapedContent).contentHtml = value as String?
  }
}
