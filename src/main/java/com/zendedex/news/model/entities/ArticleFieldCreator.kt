/*
 * Mutable property reference to Article.creator, reading and assigning the field on a receiver
 * cast to Article.
 */
package com.zendedex.news.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArticleFieldCreator : MutablePropertyReference1Impl(Article::class.java, "creator", "getCreator()Ljava/lang/String;", 0) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): String {
        return (receiver as Article).creator
    }

    /**
     * A null or non-String value fails the cast and throws before anything is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Article).creator = value as String
    }
}
