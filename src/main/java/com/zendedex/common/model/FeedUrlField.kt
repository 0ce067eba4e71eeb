/*
 * Mutable property reference to Feed.url; set fails unless the value is a non-null String.
 */
package com.zendedex.common.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedUrlField : MutablePropertyReference1Impl(Feed::class.java, "url", "getUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).url
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).url = value as String
    }
}
