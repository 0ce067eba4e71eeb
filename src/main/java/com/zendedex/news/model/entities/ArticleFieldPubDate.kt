/*
 * Mutable property reference to the Long Article.pubDate.
 */
package com.zendedex.news.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArticleFieldPubDate : MutablePropertyReference1Impl(Article::class.java, "pubDate", "getPubDate()J", 0) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): Long {
        return (receiver as Article).pubDate
    }

    /**
     * Any Number is accepted and converted by toLong, so Int 5 becomes 5L and Double 2.9 becomes
     * 2L; null or a non-Number throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Article).pubDate = (value as Number).toLong()
    }
}
