/*
 * Builds the dashboard's scrolling column: a welcome block, a top news section, then optional
 * quote of the day, games, local news and favorites sections, each added only when its check on
 * the page passes. Every row gets a stable string key so the LazyColumn can keep item state and
 * scroll position across recompositions, and article keys carry a per-section prefix so one link
 * shown in two sections yields two distinct keys. Header taps call navigation methods on the
 * passed view model, while article rows are drawn by the article view model.
 */
package com.zendedex.freader.presenters.dashboard

import com.zendedex.common.presenters.ListDivider
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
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
import com.zendedex.news.R as NewsR
import com.zendedex.news.presenters.common.ArticleItemViewModel
import com.zendedex.news.presenters.top.TopNewsHeader

/** Makes a list column of dashboard cells with special content.*/
@Composable
fun DashboardStaggeredColumn(
    page: DashboardPage,
    viewModel: DashboardViewModel,
    listState: LazyListState,
    articleViewModel: ArticleItemViewModel = hiltViewModel(),
) {
    // Keeps at most the first three articles and recomputes only when a different page is passed;
    // take(3) returns fewer, or an empty list, when the page holds fewer.
    val topNews = remember(page) { page.topNews.take(3) }
    // Same cap of three for local news; an empty result drops the whole local section further
    // down.
    val localNews = remember(page) { page.localNews.take(3) }
    // Read here during composition because the click lambdas below run later, outside composition,
    // where LocalContext cannot be read.
    val context = LocalContext.current

    // The 10dp vertical content padding applies above the first row and below the last, while
    // spacedBy puts 20dp between each pair of rows.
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
                modifier = Modifier.clickable {
                    viewModel.navigateToTopNews(context)
                }
            )
        }

        // Index 0 gets the large view and indexes 1 and 2 the small one; with contentType null for
        // every row, large and small rows share one reuse pool.
        itemsIndexed(
            items = topNews,
            key = { _, article -> "top-${article.link}" },
            contentType = { _, _ -> null },
        ) { index, article ->
            if (index == 0) {
                articleViewModel.LargeArticleView(article = article)
            } else {
                articleViewModel.SmallArticleView(article = article)
            }
        }

        // Divider, header and content are added together or not at all, so a hidden section leaves
        // no stray divider.
        if (viewModel.hasQotd(page)) {
            item(key = "qotd divider", content = `ComposableSingletons$DashboardStaggeredColumnKt`.lambda_1)
            item(key = "qotd header") { viewModel.GetQuoteOfTheDayHeader(page = page) }
            item(key = "qotd") { viewModel.GetQuoteOfTheDay(page = page) }
        }

        if (viewModel.hasGames(page)) {
            item(key = "games divider", content = `ComposableSingletons$DashboardStaggeredColumnKt`.lambda_2)
            item(key = "games header") { viewModel.GetDashboardGamesHeader() }
            item(key = "games") { viewModel.GetDashboardGames(page = page) }
        }

        // Unlike top news, whose header is always shown, this section is left out entirely when
        // there are no local articles.
        if (localNews.isNotEmpty()) {
            item(key = "local divider", content = `ComposableSingletons$DashboardStaggeredColumnKt`.lambda_3)
            item(key = "local header") {
                TopNewsHeader(
                    titleRes = NewsR.string.local_news,
                    color = green,
                    modifier = Modifier.clickable {
                        viewModel.navigateToLocal(context)
                    }
                )
            }
            itemsIndexed(
                items = localNews,
                key = { _, article -> "local-${article.link}" },
                contentType = { _, _ -> null },
            ) { index, article ->
                if (index == 0) {
                    articleViewModel.LargeArticleView(article = article)
                } else {
                    articleViewModel.SmallArticleView(article = article)
                }
            }
        }

        // Favorites are not capped at three, so every favorite article in the page is listed.
        if (page.favoritesNews.isNotEmpty()) {
            item(key = "favorites divider", content = `ComposableSingletons$DashboardStaggeredColumnKt`.lambda_4)
            item(key = "favorites header") {
                TopNewsHeader(
                    titleRes = R.string.favorites,
                    color = purple,
                    modifier = Modifier.clickable {
                        viewModel.navigateToFavorites(context)
                    }
                )
            }
            itemsIndexed(
                items = page.favoritesNews,
                key = { _, article -> "fav-${article.link}" },
                contentType = { _, _ -> null },
            )
            { index, article ->
                if (index % 3 == 0) {
                    articleViewModel.LargeArticleView(
                        article = article
                    )
                } else {
                    articleViewModel.SmallArticleView(
                        article = article
                    )
                }
            }
        }
    }
}
