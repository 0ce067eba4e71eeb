/*
 * Property reference to Article.link, the same field that ArticleFieldLink reads and writes, with
 * identical get and set on a receiver cast to Article.
 */
package com.zendedex.news.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArticlePrimaryKeyLink : MutablePropertyReference1Impl(Article::class.java, "link", "getLink()Ljava/lang/String;", 0) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): String {
        return (receiver as Article).link
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Article).link = value as String
    }
}
