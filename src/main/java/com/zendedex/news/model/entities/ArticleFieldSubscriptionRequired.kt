/*
 * Reads and writes the Boolean Article.subscriptionRequired through a property reference on a
 * receiver cast to Article.
 */
package com.zendedex.news.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArticleFieldSubscriptionRequired : MutablePropertyReference1Impl(Article::class.java, "subscriptionRequired", "getSubscriptionRequired()Z", 0) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): Boolean {
        return (receiver as Article).subscriptionRequired
    }

    /**
     * Null throws here because Boolean is non-null in this cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Article).subscriptionRequired = value as Boolean
    }
}
