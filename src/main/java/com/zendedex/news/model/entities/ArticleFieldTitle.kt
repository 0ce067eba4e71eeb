/*
 * Mutable property reference to Article.title, accessed directly on a receiver cast to Article.
 */
package com.zendedex.news.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArticleFieldTitle : MutablePropertyReference1Impl(Article::class.java, "title", "getTitle()Ljava/lang/String;", 0) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): String {
        return (receiver as Article).title
    }

    /**
     * Only a non-null String is accepted by the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Article).title = value as String
    }
}
