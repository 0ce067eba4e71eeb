/*
 * Mutable property reference to Feed.sourceId; get returns the String, and set casts the value to
 * a non-null String, failing on null.
 */
package com.zendedex.common.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedSourceIdField :
    MutablePropertyReference1Impl(Feed::class.java, "sourceId", "getSourceId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).sourceId
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).sourceId = value as String
    }
}
