/*
 * Shows articles in a repeating pattern of one large row followed by two small ones.
 * ArticlesListView receives the articles, list state and padding plus a row builder. The builder
 * chooses LargeArticleView or SmallArticleView from each row's index, and both views are drawn by
 * the injected ArticleItemViewModel with the optional dismiss callback.
 */
package com.zendedex.news.presenters.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendedex.news.model.entities.Article

@Composable
fun StaggeredColumnArticleListView(
    articles: List<Article>,
    listState: LazyListState,
    values: PaddingValues = PaddingValues(bottom = 20.dp),
    articleViewModel: ArticleItemViewModel = hiltViewModel(),
    onDismiss: ((Article) -> Unit)? = null
) {
    ArticlesListView(articles, listState, values) { index, article, modifier ->
        // Every third article, starting with the first, is shown large
        if (index % 3 == 0) {
            articleViewModel.LargeArticleView(article, modifier, onDismiss)
        } else {
            // Indices whose remainder by 3 is 1 or 2, such as 1, 2, 4 and 5, land here, so two
            // small rows sit between large ones.
            articleViewModel.SmallArticleView(article, modifier, onDismiss)
        }
    }
}
