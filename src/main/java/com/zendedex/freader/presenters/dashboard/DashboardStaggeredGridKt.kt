/*
 * Builds the dashboard's single scrolling feed from one DashboardPage. The feed runs in this
 * order: a welcome block, top news, an optional quote of the day, optional games, then local news
 * and favorites when they have articles. Article lists are first grouped into row chunks through
 * HeadlineListChunk, and each chunk is drawn either as one large article or as a two-article grid
 * row. Section headers call the DashboardViewModel's navigate methods with the current context,
 * and the quote and games sections are drawn by the view model's own composables.
 */
package com.zendedex.freader.presenters.dashboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendedex.common.R
import com.zendedex.common.theme.green
import com.zendedex.common.theme.purple
import com.zendedex.freader.model.DashboardPage
import com.zendedex.news.model.kotlin.wrappers.HeadlineListChunk
import com.zendedex.news.presenters.common.ArticleItemViewModel
import com.zendedex.news.presenters.top.TopNewsHeader

/**
 * The caller owns listState, so scroll position survives recomposition of this function;
 * articleViewModel comes from Hilt unless one is supplied.
 */
@Composable
fun DashboardStaggeredGrid(
    page: DashboardPage,
    viewModel: DashboardViewModel,
    listState: LazyListState,
    articleViewModel: ArticleItemViewModel = hiltViewModel()
) {
    // Read once during composition and captured by the header click lambdas, which run outside
    // composition.
    val context = LocalContext.current

    // Recomputed only when page changes. Top and local news are capped at the first three articles
    // before chunking, so five top articles still yield chunks built from three.
    val topNews = remember (page) {
        HeadlineListChunk.getHeadlineListChunk(page.topNews.take(3))
    }
    val localNews = remember (page) {
        HeadlineListChunk.getHeadlineListChunk(page.localNews.take(3))
    }
    val favoritesNews = remember (page) {
        // Favorites are chunked without a cap, so every favorite article is listed.
        HeadlineListChunk.getHeadlineListChunk(page.favoritesNews)
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .testTag("Test DashboardViewModel MainContent"),
        state = listState,
        contentPadding = PaddingValues(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Each item has a fixed string key, so LazyColumn can keep item state and scroll position
        // when sections appear or disappear.
        item (key = "welcome") {
            WelcomeBlock(page = page)
        }
        // The top news header is always emitted, even when topNews has no chunks.
        item(key = "top new header") {
            TopNewsHeader(
                titleRes = R.string.top_news,
                color = MaterialTheme.colorScheme.secondary,
                modifier = Modifier.clickable {
                    viewModel.navigateToTopNews(context)
                }
            )
        }
        // The section prefix keeps keys unique across sections: a chunk keyed "abc" becomes
        // "top-abc" here and "local-abc" below. Without it the two keys would clash, and
        // LazyColumn rejects duplicate keys.
        items(
            items = topNews,
            key = { "top-${it.key}" }
        ) { chunk ->
            val size = chunk.row.size
            // Only chunks of one or two articles draw anything; a chunk of any other size emits no
            // content.
            when {
                size == 1 -> articleViewModel.LargeArticleView(article = chunk.row.first())
                size == 2 -> articleViewModel.GridArticleRow(articles = chunk.row)
            }
        }
        // The divider, header and quote are added together, and only when the view model reports
        // that this page has a quote.
        if (viewModel.hasQotd(page)) {
            item(key = "qotd divider") {
                HorizontalDivider(
                    Modifier.padding(
                        vertical = 8.dp,
                        horizontal = 60.dp
                    )
                )
            }
            item(key = "qotd header") {
                viewModel.GetQuoteOfTheDayHeader(page)
            }
            item(key = "qotd") {
                viewModel.GetQuoteOfTheDay(page)
            }
        }
        // Same gating as the quote section, based on the view model's check for games on this
        // page.
        if (viewModel.hasGames(page)) {
            item(key = "games divider") {
                HorizontalDivider(
                    Modifier.padding(
                        vertical = 8.dp,
                        horizontal = 60.dp
                    )
                )
            }
            item(key = "games header") {
                viewModel.GetDashboardGamesHeader()
            }
            item(key = "games") {
                viewModel.GetDashboardGames(page)
            }
        }
        // The whole local section, divider included, is left out when chunking produced no rows.
        if (localNews.isNotEmpty()) {
            item(key = "local divider") {
                HorizontalDivider(
                    Modifier.padding(
                        vertical = 8.dp,
                        horizontal = 60.dp
                    )
                )
            }
            item(key = "local header") {
                TopNewsHeader(
                    titleRes = com.zendedex.news.R.string.local_news,
                    color = green,
                    modifier = Modifier.clickable {
                        viewModel.navigateToLocal(context)
                    }
                )
            }
            items(
                items = localNews,
                key = { "local-${it.key}" }
            ) { chunk ->
                val size = chunk.row.size
                when {
                    size == 1 -> articleViewModel.LargeArticleView(article = chunk.row.first())
                    size == 2 -> articleViewModel.GridArticleRow(articles = chunk.row)
                }
            }
        }
        // Favorites follow the same pattern, with the "fav-" key prefix and the purple header.
        if (favoritesNews.isNotEmpty()) {
            item(key = "favorites divider") {
                HorizontalDivider(
                    Modifier.padding(
                        vertical = 8.dp,
                        horizontal = 60.dp
                    )
                )
            }
            item(key = "favorites header") {
                TopNewsHeader(
                    titleRes = R.string.favorites,
                    color = purple,
                    modifier = Modifier.clickable {
                        viewModel.navigateToFavorites(context)
                    }
                )
            }
            items(
                items = favoritesNews,
                key = { "fav-${it.key}" }
            ) { chunk ->
                val size = chunk.row.size
                when {
                    size == 1 -> articleViewModel.LargeArticleView(article = chunk.row.first())
                    size == 2 -> articleViewModel.GridArticleRow(articles = chunk.row)
                }
            }
        }
    }
}
