/*
 * A second reference to the same Feed.url property, under a primary-key name; reads and writes
 * reach the same field as FeedUrlField.
 */
package com.zendedex.common.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedUrlPrimaryKeyField :
    MutablePropertyReference1Impl(Feed::class.java, "url", "getUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).url
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).url = value as String
    }
}
