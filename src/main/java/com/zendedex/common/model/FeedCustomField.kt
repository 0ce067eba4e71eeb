/*
 * Mutable property reference to Feed.custom, whose get and set cast the receiver to Feed and the
 * value to Boolean.
 */
package com.zendedex.common.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedCustomField : MutablePropertyReference1Impl(Feed::class.java, "custom", "getCustom()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).custom
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).custom = value as Boolean
    }
}
