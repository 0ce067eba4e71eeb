package com.zendedex.common.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ImageLinkField : MutablePropertyReference1Impl(
  ScrapedContent::class.java, "imageLink", "getImageLink()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? {
    return (receiver as ScrapedContent).imageLink
  }

  /**
   * A null or non-String value fails the cast, and imageLink stays unchanged.
   */
  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ScrapedContent).imageLink = value as String
  }
}
