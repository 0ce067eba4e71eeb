package com.zendedex.common.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ContentTierField : MutablePropertyReference1Impl(
  ScrapedContent::class.java, "contentTier", "getContentTier()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? {
    return (receiver as ScrapedContent).contentTier
  }

  /**
   * A null or non-String value fails the cast, and contentTier stays unchanged.
   */
  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ScrapedContent).contentTier = value as String
  }
}
