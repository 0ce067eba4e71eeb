/*
 * Mutable property reference to the Boolean Article.isGoogleNews, accessed on a receiver cast to
 * Article.
 */
package com.zendedex.news.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArticleFieldIsGoogleNews : MutablePropertyReference1Impl(Article::class.java, "isGoogleNews", "isGoogleNews()Z", 0) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): Boolean {
        return (receiver as Article).isGoogleNews
    }

    /**
     * The cast is to non-null Boolean, so null or a non-Boolean throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Article).isGoogleNews = value as Boolean
    }
}
