/*
 * Mutable property reference to Article.scrapedContent, a nullable ScrapedContent read and
 * assigned on a receiver cast to Article.
 */
package com.zendedex.news.model.entities

import com.zendedex.common.model.entities.ScrapedContent

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArticleFieldScrapedContent : MutablePropertyReference1Impl(Article::class.java, "scrapedContent", "getScrapedContent()Lcom/zendedex/common/model/entities/ScrapedContent;", 0) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): ScrapedContent? {
        return (receiver as Article).scrapedContent
    }

    /**
     * Null passes this nullable cast and clears the field; a value of any other type throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Article).scrapedContent = value as ScrapedContent?
    }
}
