/*
 * Mutable property reference to Article.sourceId, with get and set working on a receiver cast to
 * Article.
 */
package com.zendedex.news.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArticleFieldSourceId : MutablePropertyReference1Impl(Article::class.java, "sourceId", "getSourceId()Ljava/lang/String;", 0) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): String {
        return (receiver as Article).sourceId
    }

    /**
     * A null or non-String value throws at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Article).sourceId = value as String
    }
}
