/*
 * Mutable property reference to Article.feedId, with both accessors casting the receiver to
 * Article first.
 */
package com.zendedex.news.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArticleFieldFeedId : MutablePropertyReference1Impl(Article::class.java, "feedId", "getFeedId()Ljava/lang/String;", 0) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): String {
        return (receiver as Article).feedId
    }

    /**
     * Anything other than a non-null String throws at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Article).feedId = value as String
    }
}
