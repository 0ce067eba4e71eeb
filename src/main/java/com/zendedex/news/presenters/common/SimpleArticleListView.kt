/*
 * Renders articles in the compact item style by passing the list, scroll state and padding to
 * ArticlesListView and drawing each row with the view model's SimpleArticleView.
 */
package com.zendedex.news.presenters.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendedex.news.model.entities.Article

@Composable
fun SimpleArticleListView(
    articles: List<Article>,
    listState: LazyListState,
    values: PaddingValues = PaddingValues(bottom = 20.dp),
    articleViewModel: ArticleItemViewModel = hiltViewModel(),
    onDismiss: ((Article) -> Unit)? = null
) {
    // The first row argument is ignored; only the article and its modifier reach the item view,
    // along with the unchanged onDismiss callback.
    ArticlesListView(articles, listState, values) { _, article, modifier ->
        articleViewModel.SimpleArticleView(article, modifier, onDismiss)
    }
}
