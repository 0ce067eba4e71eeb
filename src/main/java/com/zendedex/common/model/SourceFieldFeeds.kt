/*
 * Typed property reference to Source.feeds: get returns the list, and set assigns a
 * RealmList<Feed>, with both casting the receiver to Source.
 */
package com.zendedex.common.model

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SourceFieldFeeds :
    MutablePropertyReference1Impl(Source::class.java, "feeds", "getFeeds()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as Source).feeds

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Source).feeds = value as RealmList<Feed>
    }
}
