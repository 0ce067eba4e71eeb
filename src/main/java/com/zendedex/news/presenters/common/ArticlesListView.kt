/*
 * Shows articles in a vertically scrolling lazy list and hands each row's content to the caller's
 * itemView lambda, passing the index, the article and a Modifier that animates item placement. The
 * caller supplies the LazyListState, so it owns the scroll position.
 */
package com.zendedex.news.presenters.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.zendedex.news.model.entities.Article

/**
 * itemView has to apply the Modifier it receives, or rows will not animate when they move.
 */
@Composable
fun ArticlesListView(
    articles: List<Article>,
    listState: LazyListState,
    values: PaddingValues = PaddingValues(bottom = 20.dp),
    itemView: @Composable (Int, Article, Modifier) -> Unit,
) {
    // The test tag lets UI tests find this list.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .testTag("Test ArticleListView"),
        state = listState,
        contentPadding = values,
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Keys must be unique, so each article link must differ from every other link and from
        // "first_item"; a duplicate key throws. The fixed spacer also stays at index 0 as the
        // scroll anchor at the top, so articles added at the start come into view instead of the
        // list following the former first article.
        item("first_item") {
            // spacedBy also puts 20dp after this spacer, so the first article starts 1 + 20 = 21dp
            // below the top.
            Spacer(modifier = Modifier.height(1.dp))
        }
        // Items are keyed by their link so animations follow the article
        itemsIndexed(
            items = articles,
            key = { _, article -> article.link },
        ) { index, article ->
            itemView(index, article, Modifier.animateItem())
        }
    }
}
