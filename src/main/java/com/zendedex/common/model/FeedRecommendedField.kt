/*
 * Mutable property reference to Feed.recommended: get returns the Boolean boxed, and set unboxes
 * it, failing on any non-Boolean value.
 */
package com.zendedex.common.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedRecommendedField :
    MutablePropertyReference1Impl(Feed::class.java, "recommended", "getRecommended()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).recommended
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).recommended = value as Boolean
    }
}
