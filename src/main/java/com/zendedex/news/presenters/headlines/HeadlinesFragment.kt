/*
 * Shows a news headlines screen in Compose, one page per category tab. The injected
 * HeadlinesViewModel holds the current tab index and a scroll-to-top flag. HeadlinePageViewModel
 * provides per-category page state and the load and refresh calls. LoadShowFeeds collects that
 * state, asks for articles when the category or feeds change and on every resume, and then picks a
 * list, a loading view or an error box. getInstance puts the category into the arguments, and
 * onCreate reads it back before calling super.
 */
package com.zendedex.news.presenters.headlines

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.zendedex.common.OnLifecycleEvent
import com.zendedex.common.model.Feed
import com.zendedex.common.presenters.ErrorBox
import com.zendedex.common.presenters.FragmentHeaderViewManger
import com.zendedex.common.presenters.PageLoadingView
import com.zendedex.news.R
import com.zendedex.news.presenters.common.ArticlesView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HeadlinesFragment : Hilt_HeadlinesFragment<HeadlinesViewModel>() {

    @Inject
    lateinit var viewModel: HeadlinesViewModel

    /**
     * Returns the same injected instance as viewModel, so the base class and this class read and
     * write one shared state.
     */
    override val tabbedViewModel: HeadlinesViewModel
        get() = viewModel

    @Inject
    lateinit var fragmentHeaderViewManger: FragmentHeaderViewManger

    @Inject
    lateinit var pageViewModel: HeadlinePageViewModel

    @Composable
    override fun GetHeader() {
        fragmentHeaderViewManger.GetHeader(R.string.headlines)
    }

    @Composable
    override fun LoadShowFeeds(cat: String, feeds: List<Feed>) {
        // Each category has its own state flow, and collectAsState recomposes this page whenever
        // that flow emits.
        val pageState by pageViewModel.getStateForCategory(cat).collectAsState()
        // Keyed on both cat and feeds, so a change to either one cancels the running load and
        // starts a new one.
        LaunchedEffect(cat, feeds) {
            pageViewModel.getArticlesForCategory(cat, feeds)
        }

        // Reload the category whenever the screen comes back to the foreground
        OnLifecycleEvent { event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                pageViewModel.getArticlesForCategory(cat, feeds)
            }
        }

        // Items take priority: a page that already has articles keeps showing them during a
        // reload, with only the refresh indicator active.
        if (pageState.items.isNotEmpty()) {
            val coroutineScope = rememberCoroutineScope()
            val listState: LazyListState = rememberLazyListState()
            val gridState = rememberLazyGridState()

            // Both the list and grid states are reset because ArticlesView receives both. Each
            // suspend scroll runs in its own coroutine.
            fun performScrollToTop() {
                showAppBar()
                coroutineScope.launch { listState.scrollToItem(0) }
                coroutineScope.launch { gridState.scrollToItem(0) }
            }

            val scrollTop by viewModel.scrollToTop.collectAsState()
            // Runs during composition on each recomposition in which the collected flag is true.
            if (scrollTop) {
                performScrollToTop()
            }
            ArticlesView(
                items = pageState.items,
                isRefreshing = pageState.isLoading,
                listState = listState,
                gridState = gridState,
                contentPadding = PaddingValues(top = 10.dp, bottom = 20.dp),
                showHeader = ::showAppBar,
                onRefreshPulled = {
                    pageViewModel.refreshArticlesForCategory(cat, feeds)
                }
            )
        } else if (pageState.isLoading) {
            PageLoadingView()
        } else {
            // An empty error string falls back to the localized "no articles found" text, and a
            // click asks for a refresh.
            ErrorBox(
                error = pageState.error.ifEmpty { stringResource(id = R.string.no_articles_found) },
                onClick = {
                    pageViewModel.refreshArticlesForCategory(cat, feeds)
                }
            )
        }
    }

    /**
     * Reads the index that onPageChange stores, so the last selected tab is restored.
     */
    override fun getInitialPage(tabs: List<String>) = viewModel.currentPage

    companion object {
        private const val CATEGORY_KEY = "category"
        fun getInstance(category: String = ""): HeadlinesFragment {
            val fragment = HeadlinesFragment()
            val args = Bundle().also {
                it.putString(CATEGORY_KEY, category)
            }
            fragment.arguments = args
            return fragment
        }
    }


    private lateinit var category: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Throws if the arguments or the category key are missing, so instances must come from
        // getInstance. The value is read before super.onCreate.
        category = requireNotNull(requireArguments().getString(CATEGORY_KEY))
        super.onCreate(savedInstanceState)
    }

    override fun onPageChange(currentPage: Int) {
        viewModel.currentPage = currentPage
    }
}
