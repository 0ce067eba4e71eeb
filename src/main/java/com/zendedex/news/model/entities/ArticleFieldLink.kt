/*
 * Mutable property reference to Article.link, accessed directly on a receiver cast to Article.
 */
package com.zendedex.news.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArticleFieldLink : MutablePropertyReference1Impl(Article::class.java, "link", "getLink()Ljava/lang/String;", 0) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): String {
        return (receiver as Article).link
    }

    /**
     * Only a non-null String passes the cast; anything else throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Article).link = value as String
    }
}
