package com.zendedex.common.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AudioLinkField : MutablePropertyReference1Impl(
  ScrapedContent::class.java, "audioLink", "getAudioLink()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? {
    return (receiver as ScrapedContent).audioLink
  }

  /**
   * A null or non-String value fails the cast, and audioLink stays unchanged.
   */
  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ScrapedContent).audioLink = value as String
  }
}
