/*
 * Renders the dashboard as one scrolling list: a welcome block, a tappable top-news header with up
 * to two top articles, then optional quote-of-the-day, games, local-news and favorites sections,
 * each opened by a divider and a header. Content comes from the given DashboardPage.
 * DashboardViewModel decides whether the quote and games sections appear, draws their content and
 * handles navigation when a header is tapped. ArticleItemViewModel draws each article row, and
 * scroll position lives in the caller's LazyListState.
 */
package com.zendedex.freader.presenters.dashboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyColumn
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
import com.zendedex.news.presenters.common.ArticleItemViewModel
import com.zendedex.news.presenters.top.TopNewsHeader

@Composable
fun DashboardLargeCard(page: DashboardPage,
                       viewModel: DashboardViewModel,
                       listState: LazyListState,
                       articleViewModel: ArticleItemViewModel = hiltViewModel()) {
    // Read here in composition because the click lambdas below run outside it and cannot read
    // LocalContext themselves.
    val context = LocalContext.current
    
    // Keyed on page, so the slice is recomputed only when a different page arrives; five top
    // stories give two rows, one story gives one.
    val topArticles = remember(page) {
        page.topNews.take(2)
    }
    
    // An empty result hides the whole local section at the check further down.
    val localArticles = remember(page) { 
        page.localNews.take(2)
    }
    
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .testTag("Test DashboardViewModel MainContent"),
        state = listState,
        contentPadding = PaddingValues(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)) {
        item(key = "welcome") {
            WelcomeBlock(page = page)
        }
        
        item(key = "top new header") {
            TopNewsHeader(R.string.top_news,
                MaterialTheme.colorScheme.secondary,
                modifier = Modifier
                    .clickable {
                        viewModel.navigateToTopNews(context)
                    })
        }
        
        // The "top-" prefix keeps keys distinct when the same link also appears in the local or
        // favorites lists, since LazyColumn needs unique keys across all items.
        items(
            topArticles,
            key = {
                "top-${it.link}"
            }) {
            articleViewModel.LargeArticleView(article = it)
        }
        
        // The divider, header and quote appear or vanish together, depending only on the view
        // model's check of this page.
        if(viewModel.hasQotd(page)) {
            item(key = "qotd divider") {
                HorizontalDivider()
            }
            
            item(key = "qotd header") {
                viewModel.GetQuoteOfTheDayHeader(page)
            }
            item(key = "qotd") {
                viewModel.GetQuoteOfTheDay(page)
            }
        }
        
        if(viewModel.hasGames(page)) {
            item(key = "games divider") {
                HorizontalDivider()
            }
            item(key = "games header") {
                viewModel.GetDashboardGamesHeader()
            }
            
            item(key = "games") {
                viewModel.GetDashboardGames(page)
            }
        }
        
        // Tested on the two-item slice, which is empty only when the page has no local news at
        // all.
        if(localArticles.isNotEmpty()) {
            item(key = "local divider") {
                HorizontalDivider()
            }
            item(key = "local header") {
                TopNewsHeader(
                    com.zendedex.news.R.string.local_news,
                    green,
                    modifier = Modifier
                        .clickable {
                            viewModel.navigateToLocal(context)
                        }
                )
            }
            
            items(
                localArticles,
                key = {
                    "local-${it.link}"
                }
            ) {
                articleViewModel.LargeArticleView(it)
            }
        }
        
        // Unlike the top and local sections, favorites are not capped: every favorite article in
        // the page becomes a row.
        if(page.favoritesNews.isNotEmpty()) {
            item(key = "favorites divider") {
                HorizontalDivider()
            }
            
            item(key = "favorites header") {
                TopNewsHeader(
                    R.string.favorites,
                    purple,
                    modifier = Modifier
                        .clickable {
                            viewModel.navigateToFavorites(context)
                        }
                )
            }
            
            items(
                page.favoritesNews,
                key = {
                    "fav-${it.link}"
                }
            ) {
                articleViewModel.LargeArticleView(it)
            }
        }
    }
}
