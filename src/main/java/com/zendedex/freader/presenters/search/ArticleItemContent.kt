/*
 * Shows the article at a given index of an untyped list as a small article view, using the lazy
 * item scope's animateItem modifier so the row animates as the list changes.
 */
package com.zendedex.freader.presenters.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zendedex.news.model.entities.Article
import com.zendedex.news.presenters.common.ArticleItemViewModel

class ArticleItemContent(private val items: List<Any?>, private val articleViewModel: ArticleItemViewModel) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws if the entry is null or not an Article.
        val item = items[index] as Article

        with(articleViewModel) {
            SmallArticleView(item, modifier = with(scope) { Modifier.animateItem() })
        }
    }
}
