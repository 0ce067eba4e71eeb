/*
 * Renders the articles held in RecentArticlesViewModel's state, collected as Compose state,
 * choosing between an article list, a page loader and an empty-history message. The header's burn
 * action calls viewModel.unrecentArticles and then pops the back stack. Tapping an article calls
 * unrecentArticle with that article's link.
 */
package com.zendedex.news.presenters.recents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.zendedex.common.popBackstack
import com.zendedex.common.presenters.ErrorBox
import com.zendedex.common.presenters.PageLoadingView
import com.zendedex.news.R
import com.zendedex.news.presenters.common.ArticlesView
import com.zendedex.news.presenters.common.BurnHeader
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecentArticlesFragment : Hilt_RecentArticlesFragment() {
    private val viewModel: RecentArticlesViewModel by viewModels()

    @Composable
    override fun GetHeader() {
        BurnHeader(stringResource(title)) {
            viewModel.unrecentArticles()
            popBackstack(requireContext())
        }
    }

    @Composable
    override fun GetMainContent() {
        val state by viewModel.state.collectAsState()
        // A non-empty list takes priority over loading, so during a load the existing items stay
        // visible with isRefreshing set. Only an empty list falls through to the full-page loader
        // or the no-history box.
        if (state.recentArticles.isNotEmpty()) {
            ArticlesView(
                items = state.recentArticles,
                isRefreshing = state.isLoading,
                onArticleClick = { article -> viewModel.unrecentArticle(article.link) },
                showHeader = { showAppBar() },
                onRefreshPulled = {}
            )
        } else if (state.isLoading) {
            PageLoadingView()
        } else {
            ErrorBox(stringResource(R.string.articles_no_history))
        }
    }

    /**
     * GetHeader also reads this resource id to build the header title.
     */
    override val title: Int = R.string.recent_articles
}
