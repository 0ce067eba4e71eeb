/*
 * Picks a layout by position: every third index, starting at 0, gets a large article view and the
 * rest get small ones.
 */
package com.zendedex.freader.presenters.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zendedex.news.model.entities.Article
import com.zendedex.news.presenters.common.ArticleItemViewModel

class IndexedArticleItemContent(private val items: List<Any?>, private val articleViewModel: ArticleItemViewModel) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index] as Article

        // For example, indexes 0, 3 and 6 are large, while 1, 2, 4 and 5 are small.
        if (index % 3 == 0)
            articleViewModel.LargeArticleView(item)
        else
            articleViewModel.SmallArticleView(item)
    }
}
