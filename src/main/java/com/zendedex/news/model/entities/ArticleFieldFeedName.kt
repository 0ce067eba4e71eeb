/*
 * Gives read and write access to Article.feedName through a property reference on a receiver cast
 * to Article.
 */
package com.zendedex.news.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArticleFieldFeedName : MutablePropertyReference1Impl(Article::class.java, "feedName", "getFeedName()Ljava/lang/String;", 0) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): String {
        return (receiver as Article).feedName
    }

    /**
     * A null value throws because the target type is non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Article).feedName = value as String
    }
}
