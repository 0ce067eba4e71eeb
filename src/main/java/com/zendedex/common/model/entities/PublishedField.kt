/*
 * Property reference for ScrapedContent's published long, marked J in the signature.
 */
package com.zendedex.common.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PublishedField : MutablePropertyReference1Impl(
  ScrapedContent::class.java, "published", "getPublished()J", 0
) {
  override fun get(receiver: Any?): Any? {
    return (receiver as ScrapedContent).published
  }

  /**
   * Any Number is accepted and narrowed, so Int 5 stores 5L and Double 2.9 stores 2.
   */
  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ScrapedContent).published = (value as Number).toLong()
  }
}
