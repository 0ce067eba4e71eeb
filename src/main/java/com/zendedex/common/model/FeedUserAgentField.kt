package com.zendedex.common.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to Feed.userAgent; get returns the String, and set casts the value to
 * a non-null String, failing on null.
 */
object FeedUserAgentField :
    MutablePropertyReference1Impl(Feed::class.java, "userAgent", "getUserAgent()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).userAgent
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).userAgent = value as String
    }
}
