package com.zendedex.news.presenters.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendedex.news.model.entities.Article
import com.zendedex.news.model.kotlin.wrappers.HeadlineListChunk

/**
 * Presents a flat article list as a staggered grid. The articles are grouped into
 * chunks and each chunk becomes one LazyColumn item: a chunk with one article is shown
 * as a large article, a chunk with two articles as a grid row.
 */
@Composable
fun StaggeredGridArticleListView(
    articles: List<Article>,
    listState: LazyListState,
    contentPadding: PaddingValues = PaddingValues(bottom = 20.dp),
    articleViewModel: ArticleItemViewModel = hiltViewModel(),
    onDismiss: ((Article) -> Unit)? = null
) {
    // Chunking reruns only when articles changes by equality; otherwise the same chunk list is
    // reused across recompositions.
    val chunks = remember(articles) { HeadlineListChunk.getHeadlineListChunk(articles) }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .testTag("Test StaggeredGridArticleListView"),
        state = listState,
        contentPadding = contentPadding,
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Keys come from the chunks so an item keeps its state and animation when chunks are
        // inserted, removed or reordered; duplicate keys make LazyColumn throw at runtime.
        items(
            count = chunks.size,
            key = { index -> chunks[index].key },
            contentType = { null },
        ) { index ->
            val chunk = chunks[index]
            // animateItem animates placement changes between keyed items, so it relies on the
            // chunk keys above staying stable.
            val emitModifier = Modifier.animateItem()
            when (chunk.row.size) {
                1 -> articleViewModel.LargeArticleView(
                    article = chunk.row.first(),
                    modifier = emitModifier,
                    onDismiss = onDismiss,
                )
                2 -> articleViewModel.GridArticleRow(
                    articles = chunk.row,
                    modifier = emitModifier,
                    onDismiss = onDismiss,
                )
                else -> Unit /* Other row sizes render nothing */
            }
        }
    }
}
