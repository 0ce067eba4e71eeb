/*
 * Mutable property reference to Feed.isGoogleNews, whose JVM getter is isGoogleNews() with no get
 * prefix; both accessors cast the receiver to Feed.
 */
package com.zendedex.common.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedIsGoogleNewsField :
    MutablePropertyReference1Impl(Feed::class.java, "isGoogleNews", "isGoogleNews()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).isGoogleNews
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).isGoogleNews = value as Boolean
    }
}
