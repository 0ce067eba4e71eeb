package com.zendedex.common.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TitleField : MutablePropertyReference1Impl(
  ScrapedContent::class.java, "title", "getTitle()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? {
    return (receiver as ScrapedContent).title
  }

  /**
   * A null or non-String value fails the cast, and title stays unchanged.
   */
  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ScrapedContent).title = value as String
  }
}
