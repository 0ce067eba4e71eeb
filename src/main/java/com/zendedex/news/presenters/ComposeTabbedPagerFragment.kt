package com.zendedex.news.presenters

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.zendedex.common.model.Feed
import com.zendedex.common.presenters.BottomBarDelegate
import com.zendedex.common.presenters.ErrorBox
import com.zendedex.common.presenters.HeaderFragment
import com.zendedex.common.presenters.PageLoadingView
import kotlinx.coroutines.launch

/**
 * Base of the tabbed screens (Headlines, Source, Favorites): a tab row and a pager over
 * [tabbedViewModel]'s [TabbedPagerState], one page per tab, each drawn by [LoadShowFeeds].
 * Swiping between pages follows the state's swipeTabs preference.
 */
abstract class ComposeTabbedPagerFragment<VM : TabbedPagerViewModel> : HeaderFragment(), BottomBarDelegate {

    abstract val tabbedViewModel: VM

    /**
     * The tabbed screens draw their own header, so the default header and this title are not used.
     */
    override val title: Int = 0

    /**
     * Draws the articles of one tab, given its name and its feeds.
     */
    @Composable
    abstract fun LoadShowFeeds(cat: String, feeds: List<Feed>)

    /**
     * The page shown first; the first tab unless a subclass chooses another.
     */
    open fun getInitialPage(tabs: List<String>): Int = 0

    /**
     * Called whenever the shown page changes.
     */
    open fun onPageChange(currentPage: Int) {}

    override fun scrollToTop() {
        tabbedViewModel.performScrollToTop()
        showAppBar()
    }

    @Composable
    override fun GetMainContent() {
        val state by tabbedViewModel.state.collectAsState()
        when {
            state.tabs.isNotEmpty() -> TabbedPager(state)
            state.isLoading -> PageLoadingView()
            else -> ErrorBox(state.error)
        }
    }

    @Composable
    private fun TabbedPager(state: TabbedPagerState) {
        val tabs = state.tabs
        val pagerState = rememberPagerState(initialPage = getInitialPage(tabs)) { tabs.size }
        val scope = rememberCoroutineScope()
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { onPageChange(it) }
        }
        Column(modifier = Modifier.fillMaxSize()) {
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                containerColor = MaterialTheme.colorScheme.background,
                divider = `ComposableSingletons$ComposeTabbedPagerFragmentKt`.lambda_1
            ) {
                tabs.forEachIndexed { index, tab ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(tab, maxLines = 1) }
                    )
                }
            }
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                userScrollEnabled = state.swipeTabs,
                key = { tabs[it] }
            ) { page ->
                val tab = tabs[page]
                LoadShowFeeds(tab, state.pages[tab] ?: emptyList())
            }
        }
    }
}
