/*
 * Shows one news source's articles split into category tabs. onCreate reads the source and
 * category arguments and asks the fragment view model for page state. For each tab, LoadShowFeeds
 * collects that category's state from a second view model and reloads articles on every resume. It
 * then renders either an article list, a loading view, or an error box with retry. A scroll-to-top
 * flag from the fragment view model resets both the list and grid positions.
 */
package com.zendedex.news.presenters.source

import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.zendedex.common.OnLifecycleEvent
import com.zendedex.common.model.Feed
import com.zendedex.common.presenters.ErrorBox
import com.zendedex.common.presenters.PageLoadingView
import com.zendedex.news.R
import com.zendedex.news.presenters.common.ArticlesView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SourceFragment : Hilt_SourceFragment<SourceFragmentViewModel>() {

    companion object {
        private const val SOURCE_KEY = "source"
        private const val CATEGORY_KEY = "category"
        /**
         * Both values go into the arguments bundle, which the platform keeps across fragment
         * recreation; onCreate reads them back with !!, so a fragment created without this factory
         * fails there.
         */
        fun getInstance(source: String, category: String = "") = SourceFragment().apply {
            arguments = bundleOf(SOURCE_KEY to source, CATEGORY_KEY to category)
        }
    }

    private val viewModel: SourceFragmentViewModel by viewModels()
    private val pageViewModel: SourcePageViewModel by viewModels()
    override val tabbedViewModel: SourceFragmentViewModel get() = viewModel

    /**
     * Example: with tabs ["World", "Tech"] and category "Tech" this returns 1; a category not
     * among the tabs opens the first tab.
     */
    override fun getInitialPage(tabs: List<String>): Int =
        if (tabs.contains(category)) tabs.indexOf(category) else 0

    private lateinit var source: String
    private lateinit var category: String

    override fun onCreate(savedInstanceState: Bundle?) {
        source = requireArguments().getString(SOURCE_KEY)!!
        category = requireArguments().getString(CATEGORY_KEY)!!
        // Page state is requested before super.onCreate runs.
        viewModel.getPagesState(source)
        super.onCreate(savedInstanceState)
    }

    @Composable
    override fun GetHeader() {
        // The header is drawn only once the source value is non-null.
        viewModel.source.collectAsState().value?.let {
            SourceHeader(source = it)
        }
    }

    @Composable
    override fun LoadShowFeeds(cat: String, feeds: List<Feed>) {
        val state = pageViewModel.getStateForCategory(cat).collectAsState()
        // Articles reload on every resume, not just the first, so coming back to the screen
        // fetches the tab again.
        OnLifecycleEvent { event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                pageViewModel.getArticlesForCategory(cat, feeds)
            }
        }
        state.value.apply {
            // Existing items take priority over loading, so a pull-to-refresh keeps the list
            // visible with its indicator; the full-page loader appears only when there is nothing
            // to show yet.
            when {
                items.isNotEmpty() -> {
                    val scope = rememberCoroutineScope()
                    val listState = rememberLazyListState()
                    val gridState = rememberLazyGridState()
                    // While the flag reads true, this composition triggers performScrollToTop.
                    if (viewModel.scrollToTop.collectAsState().value) {
                        performScrollToTop(scope, listState, gridState)
                    }
                    val extraPaddings = PaddingValues(start = 10.dp, top = 20.dp, end = 5.dp)
                    ArticlesView(
                        items = items,
                        isRefreshing = isLoading,
                        listState = listState,
                        gridState = gridState,
                        contentPadding = extraPaddings,
                        showHeader = ::showAppBar,
                        onRefreshPulled = { pageViewModel.refreshArticlesForCategory(cat, feeds) }
                    )
                }
                isLoading -> {
                    PageLoadingView()
                }
                else -> {
                    // When error is empty, the generic no-articles text is shown instead.
                    val message = error.ifEmpty { stringResource(R.string.no_articles_found) }
                    ErrorBox(
                        error = message,
                        onClick = { pageViewModel.refreshArticlesForCategory(cat, feeds) }
                    )
                }
            }
        }
    }

    private fun performScrollToTop(
        scope: CoroutineScope,
        listState: LazyListState,
        gridState: LazyGridState
    ) {
        showAppBar()
        // The two scrolls run in separate coroutines, so neither waits for the other.
        scope.launch { listState.scrollToItem(0) }
        scope.launch { gridState.scrollToItem(0) }
    }
}
