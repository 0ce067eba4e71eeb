/*
 * Reflective get and set of ScrapedContent's keywords, which the getter signature types as a
 * RealmList.
 */
package com.zendedex.common.model.entities

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KeywordsField : MutablePropertyReference1Impl(
  ScrapedContent::class.java, "keywords", "getKeywords()Lio/realm/kotlin/types/RealmList;", 0
) {
  override fun get(receiver: Any?): Any? {
    return (receiver as ScrapedContent).keywords
  }

  /**
   * At runtime only the RealmList type is checked; the element type is not.
   */
  @Suppress("UNCHECKED_CAST")
  override fun set(receiver: Any?, `value`: Any?) {
    (receiver as ScrapedContent).keywords = value as RealmList<String>
  }
}
