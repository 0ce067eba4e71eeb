/*
 * Renders the dashboard as one vertically scrolling lazy list: a welcome block, a top news
 * section, then optional quote of the day, games, local news and favorites sections. Article lists
 * from the page are grouped into chunks, and each chunk is drawn as a grid row by the article view
 * model. Section headers navigate through the dashboard view model, using the context read at
 * composition.
 */
package com.zendedex.freader.presenters.dashboard

import com.zendedex.common.presenters.ListDivider
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendedex.common.theme.green
import com.zendedex.common.theme.purple
import com.zendedex.freader.model.DashboardPage
import com.zendedex.news.presenters.common.ArticleItemViewModel
import com.zendedex.news.presenters.top.TopNewsHeader

/**
 * The caller owns the list state, so the scroll position survives recomposition and can be
 * restored or driven from outside.
 */
@Composable
fun DashboardGrid(
    page: DashboardPage,
    viewModel: DashboardViewModel,
    listState: LazyListState,
    articleViewModel: ArticleItemViewModel = hiltViewModel()
) {
    // Read here because the click lambdas below are not composable and cannot read a composition
    // local themselves.
    val context = LocalContext.current
    // Only the first four top stories are shown, and the chunks are rebuilt only when a different
    // page instance arrives.
    val topNewsChunks = remember(page) {
        DashboardGridChunk.getDashboardGridChunk(page.topNews.take(4))
    }
    val localNewsChunks = remember(page) {
        DashboardGridChunk.getDashboardGridChunk(page.localNews.take(4))
    }
    val favoritesChunks = remember(page) {
        // Unlike the two news sections, favorites are not capped, so every favorite article is
        // chunked.
        DashboardGridChunk.getDashboardGridChunk(page.favoritesNews)
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .testTag("Test DashboardViewModel MainContent"),
        state = listState,
        contentPadding = PaddingValues(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // The fixed string keys let the list keep each item's state and position while optional
        // sections appear or disappear.
        item(key = "welcome") {
            WelcomeBlock(page)
        }
        item(key = "top new header") {
            TopNewsHeader(
                com.zendedex.common.R.string.top_news,
                MaterialTheme.colorScheme.secondary,
                Modifier.clickable { viewModel.navigateToTopNews(context) }
            )
        }
        // The section prefix keeps chunk keys unique across sections, since the lazy list rejects
        // duplicate keys even if two sections produce the same chunk key.
        items(topNewsChunks, key = { "top-" + it.key }) { chunk ->
            articleViewModel.GridArticleRow(chunk.row)
        }

        // The view model decides from the page whether this section is present; when it is not,
        // its divider and header are omitted too.
        if (viewModel.hasQotd(page)) {
            item(key = "qotd divider", content = `ComposableSingletons$DashboardGridKt`.lambda_1)
            item(key = "qotd header") {
                viewModel.GetQuoteOfTheDayHeader(page)
            }
            item(key = "qotd") {
                viewModel.GetQuoteOfTheDay(page)
            }
        }
        if (viewModel.hasGames(page)) {
            item(key = "games divider", content = `ComposableSingletons$DashboardGridKt`.lambda_2)
            item(key = "games header") {
                viewModel.GetDashboardGamesHeader()
            }
            item(key = "games") {
                viewModel.GetDashboardGames(page)
            }
        }

        // Local news appears only when its capped list produced at least one chunk, so an empty
        // list draws no header or divider.
        if (localNewsChunks.isNotEmpty()) {
            item(key = "local divider", content = `ComposableSingletons$DashboardGridKt`.lambda_3)
            item(key = "local header") {
                TopNewsHeader(
                    com.zendedex.news.R.string.local_news,
                    green,
                    Modifier.clickable { viewModel.navigateToLocal(context) }
                )
            }
            items(localNewsChunks, key = { "local-" + it.key }) { chunk ->
                articleViewModel.GridArticleRow(chunk.row)
            }
        }

        // Same rule as local news: no favorite chunks means the whole section is skipped.
        if (favoritesChunks.isNotEmpty()) {
            item(key = "favorites divider", content = `ComposableSingletons$DashboardGridKt`.lambda_4)
            item(key = "favorites header") {
                TopNewsHeader(
                    com.zendedex.common.R.string.favorites,
                    purple,
                    Modifier.clickable { viewModel.navigateToFavorites(context) }
                )
            }
            items(favoritesChunks, key = { "fav-" + it.key }) { chunk ->
                articleViewModel.GridArticleRow(chunk.row)
            }
        }

    }
}
