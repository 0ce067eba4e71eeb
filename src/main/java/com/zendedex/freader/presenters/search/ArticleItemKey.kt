/*
 * Wraps articleItemKey as a function object that takes a list index and an Article and returns
 * that article's key.
 */
package com.zendedex.freader.presenters.search

import com.zendedex.news.model.entities.Article

internal class ArticleItemKey : Function2<Int, Article, Any> {
    override fun invoke(index: Int, item: Article): Any {
        return articleItemKey(index, item)
    }
}
