/*
 * Mutable property reference to Feed.subscription, whose get and set cast the receiver to Feed and
 * the value to Boolean.
 */
package com.zendedex.common.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedSubscriptionField :
    MutablePropertyReference1Impl(Feed::class.java, "subscription", "getSubscription()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).subscription
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).subscription = value as Boolean
    }
}
