/*
 * Reads and writes the Boolean Article.isYouTube through a property reference on a receiver cast
 * to Article.
 */
package com.zendedex.news.model.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArticleFieldIsYouTube : MutablePropertyReference1Impl(Article::class.java, "isYouTube", "isYouTube()Z", 0) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): Boolean {
        return (receiver as Article).isYouTube
    }

    /**
     * Null or any non-Boolean value fails this cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Article).isYouTube = value as Boolean
    }
}
