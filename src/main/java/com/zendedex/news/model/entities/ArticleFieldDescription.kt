/*
 * Exposes Article.description as a mutable property reference; get and set access the field
 * directly on a receiver cast to Article.
 */
package com.zendedex.news.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArticleFieldDescription : MutablePropertyReference1Impl(Article::class.java, "description", "getDescription()Ljava/lang/String;", 0) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): String {
        return (receiver as Article).description
    }

    /**
     * The cast is to non-null String, so null throws here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Article).description = value as String
    }
}
