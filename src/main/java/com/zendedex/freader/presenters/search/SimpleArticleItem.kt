/*
 * Draws the entry at a given index of items as a simple article view, using the lazy item's
 * animateItem modifier.
 */
package com.zendedex.freader.presenters.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zendedex.news.model.entities.Article
import com.zendedex.news.presenters.common.ArticleItemViewModel

internal class SimpleArticleItem(
    private val items: List<Any?>,
    private val articleViewModel: ArticleItemViewModel,
) {
    
    @Composable
    fun invoke(itemScope: LazyItemScope, index: Int) {
        with(itemScope) {
            // Throws ClassCastException if the entry at index is not an Article.
            articleViewModel.SimpleArticleView(items[index] as Article, modifier = Modifier.animateItem(),)
        }
    }
    
}
