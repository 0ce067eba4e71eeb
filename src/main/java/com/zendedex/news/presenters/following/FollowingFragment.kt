/*
 * Builds the Following screen. The fragment passes its injected FollowingViewModel to MainContent,
 * which collects the state and draws saved sources, locations, recent articles and saved articles
 * in one scrolling column. Each section header opens its full-list fragment through
 * NavigationViewModel. Article sections use the layout given by the page's layoutOption. Calling
 * scrollToTop sets a flag in the view model; MainContent watches that flag and scrolls the column
 * back up. Until a page exists, either a loading view or an error box is shown.
 */
package com.zendedex.news.presenters.following

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import com.zendedex.news.presenters.common.AddSourceButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendedex.common.LayoutOptions
import com.zendedex.common.getBarTextColor
import com.zendedex.common.navigation.NavigationViewModel
import com.zendedex.common.presenters.Center
import com.zendedex.common.presenters.ErrorBox
import com.zendedex.common.presenters.ListDivider
import com.zendedex.common.presenters.PageLoadingView
import com.zendedex.location.presenters.ManageLocationsFragment
import com.zendedex.news.R
import com.zendedex.news.model.entities.Article
import com.zendedex.news.presenters.common.ArticleItemViewModel
import com.zendedex.news.presenters.local.LocationsRow
import com.zendedex.news.presenters.recents.RecentArticlesFragment
import com.zendedex.news.presenters.saved.SavedArticlesFragment
import com.zendedex.news.presenters.source.SavedSourcesFragment
import com.zendedex.news.presenters.source.SourcesRow
import com.zendedex.news.presenters.top.TopNewsHeader
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FollowingFragment : Hilt_FollowingFragment() {

    /**
     * Set by Hilt field injection. Because it is lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var viewModel: FollowingViewModel

    @Composable
    override fun GetMainContent() {
        MainContent(viewModel)
    }

    @Composable
    override fun GetFloatingActionButton() {
        AddSourceButton()
    }

    /**
     * Requests the scroll through the view model flag that MainContent observes, then shows the
     * app bar as well.
     */
    override fun scrollToTop() {
        viewModel.performScrollToTop()
        showAppBar()
    }

    /**
     * String resource id from the common module, used as the screen title.
     */
    @StringRes
    override val title: Int = com.zendedex.common.R.string.following
}

/**
 * Only the following view model must be passed in. The article and navigation view models default
 * to hiltViewModel instances.
 */
@Composable
fun MainContent(
    viewModel: FollowingViewModel,
    articleViewModel: ArticleItemViewModel= hiltViewModel(),
    navigationViewModel: NavigationViewModel = hiltViewModel(),
) {
    val favoriteState by viewModel.state.collectAsState()
    val context = LocalContext.current

    // let only gives the page a name here. The null check below chooses between the content and
    // the loading or error fallback.
    favoriteState.followingPage.let { followingPage ->
        if (followingPage != null) {
            val scope = rememberCoroutineScope()
            val scrollState = rememberScrollState()
            val scrollToTop by viewModel.scrollToTop.collectAsState()

            // Scrolls back to the top while the view model requests it
            if (scrollToTop) {
                // Launches on every recomposition while scrollToTop is true. Scrolling by minus
                // the current offset lands at offset 0; for example, at 850 px it scrolls by -850.
                scope.launch {
                    val currentPos = scrollState.value
                    scrollState.scrollBy(0f - currentPos)
                }
            }

            Column(
                Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(top = 10.dp)
                    .testTag("Test FavoritesViewModel MainContent"),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The sources header and row appear only when at least one source exists.
                // Otherwise a centered 200 dp message and a divider take their place.
                if (followingPage.sources.isNotEmpty()) {
                    TopNewsHeader(
                        titleRes = R.string.saved_sources_title, color = getBarTextColor(),
                        modifier = Modifier.clickable {
                            navigationViewModel.navigate(context, SavedSourcesFragment())
                        },
                    )
                    // The trailing lambda passed to SourcesRow is empty, so no extra action is
                    // attached here.
                    SourcesRow(sources = followingPage.sources) {}
                } else {
                    Center(modifier = Modifier
                        .height(200.dp)
                        .fillMaxWidth()) {
                        Text(
                            stringResource(R.string.no_saved_sources),
                            textAlign = TextAlign.Center
                        )
                    }

                    ListDivider()
                }
                // When the list is empty, the locations section is left out with no placeholder.
                if (followingPage.locations.isNotEmpty()) {
                    TopNewsHeader(titleRes = com.zendedex.location.R.string.locations, color = getBarTextColor(),
                        modifier = Modifier.clickable {
                            navigationViewModel.navigate(context, ManageLocationsFragment())
                        })
                    LocationsRow(locations = followingPage.locations)
                    Spacer(modifier = Modifier.height(10.dp))
                    ListDivider()
                }

                if (followingPage.recentArticles.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(10.dp))
                    TopNewsHeader(
                        titleRes = R.string.recent_articles, color = getBarTextColor(),
                        modifier = Modifier.clickable {
                            navigationViewModel.navigate(context, RecentArticlesFragment())
                        }
                    )
                    // LARGE, SMALL and SIMPLE draw every article in that style. STAGGERED_COLUMN
                    // draws index 0 large and the rest small, so three articles give large, small,
                    // small. Any other option puts the whole list into one GridArticleRow.
                    when (followingPage.layoutOption) {
                        LayoutOptions.LARGE -> followingPage.recentArticles.forEach {
                            articleViewModel.LargeArticleView(article = it)
                        }
                        LayoutOptions.SMALL -> followingPage.recentArticles.forEach {
                            articleViewModel.SmallArticleView(article = it)
                        }
                        LayoutOptions.SIMPLE -> followingPage.recentArticles.forEach {
                            articleViewModel.SimpleArticleView(article = it)
                        }
                        LayoutOptions.STAGGERED_COLUMN -> followingPage.recentArticles.forEachIndexed { index, article:Article ->
                            when (index) {
                                0 -> articleViewModel.LargeArticleView(article = article)
                                else -> articleViewModel.SmallArticleView(article = article)
                            }
                        }
                        else ->
                            articleViewModel.GridArticleRow(articles = followingPage.recentArticles)
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    ListDivider()
                }
                // The saved articles header is always drawn, even with an empty list, so its click
                // still opens SavedArticlesFragment.
                TopNewsHeader(
                    titleRes = R.string.saved_articles,
                    color = getBarTextColor()  ,
                    modifier = Modifier.clickable {
                        navigationViewModel.navigate(context, SavedArticlesFragment())
                    }
                )
                if (followingPage.savedArticles.isNotEmpty()) {
                    // Uses the same layout mapping as the recent articles section.
                    when (followingPage.layoutOption) {
                        LayoutOptions.LARGE -> followingPage.savedArticles.forEach {
                            articleViewModel.LargeArticleView(article = it)
                        }
                        LayoutOptions.SMALL -> followingPage.savedArticles.forEach {
                            articleViewModel.SmallArticleView(article = it)
                        }
                        LayoutOptions.SIMPLE -> followingPage.savedArticles.forEach {
                            articleViewModel.SimpleArticleView(article = it)
                        }
                        LayoutOptions.STAGGERED_COLUMN -> followingPage.savedArticles.forEachIndexed{ index, article:Article ->
                            when (index) {
                                0 -> articleViewModel.LargeArticleView(article = article)
                                else -> articleViewModel.SmallArticleView(article = article)
                            }
                        }
                        else ->
                            articleViewModel.GridArticleRow(articles = followingPage.savedArticles)
                    }
                } else {
                    Center(Modifier.height(200.dp).fillMaxWidth()) {
                        Text(
                            stringResource(R.string.articles_not_saved),
                            textAlign = TextAlign.Center
                        )
                    }
                }
                Spacer(modifier = Modifier.height(10.dp))
            }
        } else {
            // With no page, isLoading selects the loading view. Any other state, including a
            // non-empty error, shows the categories-not-found message instead of that error text.
            if (favoriteState.isLoading)
                PageLoadingView()
            else
                ErrorBox(stringResource(R.string.categories_not_found))
        }
    }
}
