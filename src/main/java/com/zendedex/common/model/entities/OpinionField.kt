/*
 * Property reference for ScrapedContent's Boolean opinion; the Z in its signature is the JVM
 * descriptor for boolean.
 */
package com.zendedex.common.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OpinionField : MutablePropertyReference1Impl(
  ScrapedContent::class.java, "opinion", "getOpinion()Z", 0
) {
  override fun get(receiver: Any?): Any? {
    return (receiver as ScrapedContent).opinion
  }

  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ScrapedContent).opinion = value as Boolean
  }
}
