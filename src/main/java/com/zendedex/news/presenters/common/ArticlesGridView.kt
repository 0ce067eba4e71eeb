/*
 * Shows articles in a two-column grid that scrolls vertically, using scroll state and padding
 * passed in by the caller. Each cell is drawn by GridArticleView, called inside
 * with(articleViewModel), so all cells share one ArticleItemViewModel that Hilt supplies by
 * default.
 */
package com.zendedex.news.presenters.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendedex.news.model.entities.Article

/**
 * The caller owns gridState, so the scroll position is kept across recompositions; the default
 * padding only adds 20dp at the bottom.
 */
@Composable
fun ArticlesGridView(
    articles: List<Article>,
    gridState: LazyGridState,
    values: PaddingValues = PaddingValues(bottom = 20.dp),
    articleViewModel: ArticleItemViewModel = hiltViewModel()
) {
    // Lazy grid keys must be unique, so two articles with the same link make the grid throw.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .testTag("Test ArticlesGridView"),
        state = gridState,
        contentPadding = values,
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Articles are keyed by their link
        items(articles, key = { article ->
            article.link
        }) {
            // with() makes the view model the receiver, so GridArticleView is resolved against it.
            with(articleViewModel) {
                GridArticleView(it)
            }
        }
    }
}
