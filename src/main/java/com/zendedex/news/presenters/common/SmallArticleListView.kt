/*
 * Shows every article in the small layout. The articles, list state and padding go to
 * ArticlesListView along with a row builder, and each row is drawn through the injected
 * ArticleItemViewModel with the optional dismiss callback passed along.
 */
package com.zendedex.news.presenters.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendedex.news.model.entities.Article

@Composable
fun SmallArticleListView(
    articles: List<Article>,
    listState: LazyListState,
    values: PaddingValues = PaddingValues(bottom = 20.dp),
    articleViewModel: ArticleItemViewModel = hiltViewModel(),
    onDismiss: ((Article) -> Unit)? = null
) {
    // The index is ignored, so each row gets the same small layout whatever its position.
    ArticlesListView(articles, listState, values) { _, article, modifier ->
        articleViewModel.SmallArticleView(article, modifier, onDismiss)
    }
}
