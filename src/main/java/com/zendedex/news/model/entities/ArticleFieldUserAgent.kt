/*
 * Mutable property reference to Article.userAgent, with both accessors casting the receiver to
 * Article.
 */
package com.zendedex.news.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArticleFieldUserAgent : MutablePropertyReference1Impl(Article::class.java, "userAgent", "getUserAgent()Ljava/lang/String;", 0) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): String {
        return (receiver as Article).userAgent
    }

    /**
     * Null or a non-String value fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Article).userAgent = value as String
    }
}
