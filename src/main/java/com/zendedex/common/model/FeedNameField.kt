/*
 * Mutable property reference to Feed.name; set casts the value to a non-null String, so a null or
 * non-String value fails.
 */
package com.zendedex.common.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedNameField :
    MutablePropertyReference1Impl(Feed::class.java, "name", "getName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).name
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).name = value as String
    }
}
