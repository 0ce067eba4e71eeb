/*
 * Draws the HeadlineListChunk at a given index of items, choosing a large single-article view or a
 * two-article row from the chunk's size.
 */
package com.zendedex.freader.presenters.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zendedex.news.model.kotlin.wrappers.HeadlineListChunk
import com.zendedex.news.presenters.common.ArticleItemViewModel

internal class HeadlineRowItem(
    private val items: List<Any?>,
    private val articleViewModel: ArticleItemViewModel,
) {
    
    @Composable
    fun invoke(itemScope: LazyItemScope, index: Int) {
        // Throws ClassCastException if the entry at index is not a HeadlineListChunk, and
        // IndexOutOfBoundsException if index is outside items.
        val row = items[index] as HeadlineListChunk
        
        with(itemScope) {
            // One article is shown large, two side by side; other sizes show nothing.
            when (row.row.size) {
                1 -> articleViewModel.LargeArticleView(article = row.row.first())
                2 -> articleViewModel.GridArticleRow(articles = row.row)
            }
        }
    }
    
}
