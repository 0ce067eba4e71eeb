/*
 * Builds the dashboard's scrolling list from one DashboardPage. It shows a welcome block, up to
 * four top stories, optional quote-of-the-day and games sections, up to three local stories, and
 * every favorite story. The caller supplies the LazyListState, so the scroll position is kept
 * outside this function. DashboardViewModel decides whether the quote and games sections appear,
 * renders them, and handles header navigation. ArticleItemViewModel renders each story row.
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
import com.zendedex.common.theme.green
import com.zendedex.common.theme.purple
import com.zendedex.freader.model.DashboardPage
import com.zendedex.news.presenters.common.ArticleItemViewModel
import com.zendedex.news.presenters.top.TopNewsHeader

@Suppress("FunctionName")
@Composable
fun DashboardSmallCard(page: DashboardPage, viewModel: DashboardViewModel, listState: LazyListState, articleViewModel: ArticleItemViewModel = hiltViewModel()) {

    // Read once per composition and captured by the header click lambdas, because the view model's
    // navigate calls take a Context.
    val context = LocalContext.current

    //==========================================================================================
    // calculate top news and local news once per news page
    // we take first 4 top news and first 3 local news
    //==========================================================================================
    val topNews = remember(page) {
        // take returns the whole list when it is shorter, so two top stories give two rows and an
        // empty list gives none, while the Top News header below is still shown.
        page.topNews.take(4)
    }
    val localNews = remember(page) {
        // Also bounds the local section: five local stories yield three rows.
        page.localNews.take(3)
    }

    //==========================================================================================
    // Generate the data for the news list in the dashboard
    //==========================================================================================
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .testTag("Test DashboardViewModel MainContent"),
        state =  listState,
        contentPadding = PaddingValues(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {

        //-------------------------------------------------
        // top welcome block
        //-------------------------------------------------
        item(key = "welcome") {
            // The welcome item is always emitted first, whatever the page contains.
            WelcomeBlock(page)
        }

        //-------------------------------------------------
        // Top News
        //-------------------------------------------------
        item(key = "top new header") {
            // Tapping the header, not a story row, opens the full top news screen.
            TopNewsHeader(com.zendedex.common.R.string.top_news, MaterialTheme.colorScheme.secondary, modifier = Modifier.clickable { viewModel.navigateToTopNews(context) })
        }
        // The "top-" prefix keeps these keys distinct from the local and favorite keys when the
        // same link appears in several sections. Links must still be unique within this section,
        // since LazyColumn requires unique keys.
        items (topNews.size, key = { index -> "top-${topNews[index].link}"}){ index ->
            articleViewModel.SmallArticleView(topNews[index])
        }

        //-------------------------------------------------
        // Quote Of The Day
        //-------------------------------------------------
        if (viewModel.hasQotd(page)) {
            // All three quote items are emitted only when hasQotd returns true, so the divider
            // never appears without its header and body.
            item(key = "qotd divider", content = `ComposableSingletons$DashboardSmallCardKt`.lambda_1)
            item(key = "qotd header") {
                viewModel.GetQuoteOfTheDayHeader(page)
            }
            item(key = "qotd") {
                viewModel.GetQuoteOfTheDay(page)
            }
        }

        //-------------------------------------------------
        // Games section
        //-------------------------------------------------
        if (viewModel.hasGames(page)) {
            // Games follow the same pattern as the quote section, gated on hasGames.
            item(key = "games divider", content = `ComposableSingletons$DashboardSmallCardKt`.lambda_2)
            item(key = "games header") {
                viewModel.GetDashboardGamesHeader()
            }
            item(key = "games") {
                viewModel.GetDashboardGames(page)
            }
        }

        //-------------------------------------------------
        // Local news
        //-------------------------------------------------
        if (localNews.isNotEmpty()) {
            // Because the list was trimmed with take, this check is true exactly when the page has
            // any local news.
            item(key = "local divider", content = `ComposableSingletons$DashboardSmallCardKt`.lambda_3)
            item(key = "local header") {
                TopNewsHeader(com.zendedex.news.R.string.local_news, green, modifier = Modifier.clickable { viewModel.navigateToLocal(context) })
            }
            items (localNews.size, key = { index -> "local-${localNews[index].link}"}){ index ->
                articleViewModel.SmallArticleView(localNews[index])
            }
        }

        //-------------------------------------------------
        // Favorites news
        //-------------------------------------------------
        val favoritesNews = page.favoritesNews
        // Favorites are not trimmed, so every favorite story on the page becomes a row.
        if (favoritesNews.isNotEmpty()) {
            item(key = "favorites divider", content = `ComposableSingletons$DashboardSmallCardKt`.lambda_4)
            item(key = "favorites header") {
                TopNewsHeader(com.zendedex.common.R.string.favorites, purple, modifier = Modifier.clickable { viewModel.navigateToFavorites(context) })
            }
            // The "fav-" prefix separates these keys from the top and local keys for the same
            // link.
            items (favoritesNews.size, key = { index -> "fav-${favoritesNews[index].link}"}){ index ->
                articleViewModel.SmallArticleView(favoritesNews[index])
            }
        }
    }
}
