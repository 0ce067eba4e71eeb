/*
 * Builds the dashboard as one scrolling list from a DashboardPage: a welcome block, up to four top
 * stories, then optional quote-of-the-day, games, local-news and favorites sections, each with its
 * own divider and header. The viewModel decides whether the quote and games sections appear and
 * draws them through its extension composables. Header taps call viewModel navigation with the
 * current context. Articles are drawn by ArticleItemViewModel's SimpleArticleView, and the caller
 * supplies listState, so the scroll position is held outside this function.
 */
package com.zendedex.freader.presenters.dashboard

import com.zendedex.common.presenters.ListDivider
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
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
import com.zendedex.news.presenters.common.ArticleItemViewModel
import com.zendedex.news.presenters.top.TopNewsHeader

@Composable
fun DashboardSimpleCard(
    page: DashboardPage,
    viewModel: DashboardViewModel,
    listState: LazyListState,
    articleViewModel: ArticleItemViewModel = hiltViewModel()
) {
    // Read once here because the click lambdas below run outside composition, where LocalContext
    // cannot be read.
    val context = LocalContext.current

    // The trimmed lists are recomputed only when page changes; a page with two top stories gives
    // two rows, one with ten gives four.
    val topNews = remember(page) { page.topNews.take(4) }
    val localNews = remember(page) { page.localNews.take(3) }

    // Each item has a key so the list can keep a row's state and scroll anchor when sections
    // appear or disappear between pages.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .testTag("Test DashboardViewModel MainContent"),
        state = listState,
        contentPadding = PaddingValues(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        item(key = "welcome") {
            WelcomeBlock(page = page)
        }

        item(key = "top new header") {
            TopNewsHeader(
                titleRes = R.string.top_news,
                color = MaterialTheme.colorScheme.secondary,
                modifier = Modifier.clickable { viewModel.navigateToTopNews(context) }
            )
        }

        // The "top-" prefix keeps keys distinct when one article is in several sections, for
        // example a link in both top and local news.
        items(topNews.size, key = { index -> "top-${topNews[index].link}" }) { index ->
            with(articleViewModel) {
                SimpleArticleView(article = topNews[index])
            }
        }

        // The whole section, divider included, is skipped when hasQotd returns false, so no
        // divider is left without content; the games section below follows the same rule.
        if (viewModel.hasQotd(page)) {
            item(key = "qotd divider", content = `ComposableSingletons$DashboardSimpleCardKt`.lambda_1)
            item(key = "qotd header") {
                with(viewModel) {
                    GetQuoteOfTheDayHeader(page = page)
                }
            }
            item(key = "qotd") {
                with(viewModel) {
                    GetQuoteOfTheDay(page = page)
                }
            }
        }

        if (viewModel.hasGames(page)) {
            item(key = "games divider", content = `ComposableSingletons$DashboardSimpleCardKt`.lambda_2)
            item(key = "games header") {
                with(viewModel) {
                    GetDashboardGamesHeader()
                }
            }
            item(key = "games") {
                with(viewModel) {
                    GetDashboardGames(page = page)
                }
            }
        }

        // Local news shows at most three stories, and its section is left out when there are none.
        if (localNews.isNotEmpty()) {
            item(key = "local divider", content = `ComposableSingletons$DashboardSimpleCardKt`.lambda_3)
            item(key = "local header") {
                TopNewsHeader(
                    titleRes = com.zendedex.news.R.string.local_news,
                    color = green,
                    modifier = Modifier.clickable { viewModel.navigateToLocal(context) }
                )
            }

            items(localNews.size, key = { index -> "local-${localNews[index].link}" }) { index ->
                with(articleViewModel) {
                    SimpleArticleView(article = localNews[index])
                }
            }
        }

        if (page.favoritesNews.isNotEmpty()) {
            item(key = "favorites divider", content = `ComposableSingletons$DashboardSimpleCardKt`.lambda_4)
            item(key = "favorites header") {
                TopNewsHeader(
                    titleRes = R.string.favorites,
                    color = purple,
                    modifier = Modifier.clickable { viewModel.navigateToFavorites(context) }
                )
            }
            // Favorites are not trimmed, so every favorite on the page gets its own row.
            val favoritesNews = page.favoritesNews
            items(favoritesNews.size, key = { index -> "fav-${favoritesNews[index].link}" }) { index ->
                with(articleViewModel) {
                    SimpleArticleView(article = favoritesNews[index])
                }
            }
        }
    }
}
