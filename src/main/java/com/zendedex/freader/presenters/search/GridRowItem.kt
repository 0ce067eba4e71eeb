/*
 * Draws the entry at a given index of items as a grid row of its articles, animated inside its
 * lazy list item.
 */
package com.zendedex.freader.presenters.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zendedex.freader.presenters.dashboard.DashboardGridChunk
import com.zendedex.news.presenters.common.ArticleItemViewModel

internal class GridRowItem(
    private val items: List<Any?>,
    private val articleViewModel: ArticleItemViewModel,
) {
    
    @Composable
    fun invoke(itemScope: LazyItemScope, index: Int) {
        // Throws ClassCastException if the entry at index is not a DashboardGridChunk.
        val row = items[index] as DashboardGridChunk
        
        // The item scope is needed because animateItem is only available on LazyItemScope.
        with(itemScope) {
            articleViewModel.GridArticleRow(modifier = Modifier.animateItem(), articles = row.row)
        }
    }
    
}
