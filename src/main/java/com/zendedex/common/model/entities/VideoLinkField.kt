package com.zendedex.common.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VideoLinkField : MutablePropertyReference1Impl(
  ScrapedContent::class.java, "videoLink", "getVideoLink()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? {
    return (receiver as ScrapedContent).videoLink
  }

  /**
   * A null or non-String value fails the cast, and videoLink stays unchanged.
   */
  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ScrapedContent).videoLink = value as String
  }
}
