/*
 * Reads SavedArticlesViewModel's state and chooses among the article list, a loading view and the
 * empty message, in that order of priority. A reload over existing articles therefore keeps the
 * list on screen with its refresh indicator.
 */
package com.zendedex.news.presenters.saved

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

/**
 * The saved articles, in the form of RecentArticlesFragment: the trash button unsaves them all
 * and goes back, dismissing one article unsaves it.
 */
@AndroidEntryPoint
class SavedArticlesFragment : Hilt_SavedArticlesFragment() {
    /**
     * viewModels() scopes the view model to this fragment, so its state lasts across configuration
     * changes.
     */
    private val viewModel: SavedArticlesViewModel by viewModels()

    override val title: Int = R.string.saved_articles

    @Composable
    override fun GetHeader() {
        BurnHeader(stringResource(title)) {
            viewModel.unsaveArticles()
            popBackstack(requireContext())
        }
    }

    @Composable
    override fun GetMainContent() {
        val state by viewModel.state.collectAsState()
        if (state.savedArticles.isNotEmpty()) {
            // Tapping an article passes its link to unsaveArticle; pull to refresh does nothing
            // here.
            ArticlesView(
                items = state.savedArticles,
                isRefreshing = state.isLoading,
                onArticleClick = { article -> viewModel.unsaveArticle(article.link) },
                showHeader = { showAppBar() },
                onRefreshPulled = {}
            )
        } else if (state.isLoading) {
            PageLoadingView()
        } else {
            // Reached when nothing is loading and no articles are saved.
            ErrorBox(stringResource(R.string.articles_not_saved))
        }
    }
}
