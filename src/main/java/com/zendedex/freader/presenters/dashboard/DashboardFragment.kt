/*
 * Shows the dashboard screen in Compose, reading page state from the injected DashboardViewModel
 * and choosing between the loaded page, a loading view, and an error box with retry. A loaded page
 * is drawn in one of several layouts, chosen by its layoutOption, inside a pull-to-refresh box
 * with a back-to-top button. Refresh and scroll requests run as coroutines in a scope remembered
 * by the composition. onResume asks the view model for the page each time the fragment resumes.
 * scrollToTop hands off to the view model, so the scroll itself happens in composition, where the
 * list state lives.
 */
package com.zendedex.freader.presenters.dashboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zendedex.common.LayoutOptions
import com.zendedex.common.R
import com.zendedex.common.presenters.BackToTopButton
import com.zendedex.common.presenters.ErrorBox
import com.zendedex.common.presenters.PageLoadingView
import com.zendedex.common.presenters.PullToRefresh
import com.zendedex.freader.R as FreaderR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@AndroidEntryPoint
@ExperimentalMaterial3Api
class DashboardFragment : Hilt_DashboardFragment() {
    /**
     * Set by Hilt before use; reading it earlier throws, as for any unset lateinit property.
     */
    @Inject
    lateinit var viewModel: DashboardViewModel

    @Composable
    override fun GetMainContent() {
        val state by viewModel.page.collectAsState()

        // Order matters: a page already present wins over isLoading, so a refresh keeps the old
        // content on screen instead of switching to the loading view.
        when {
            state.dashboardPage != null -> {
                Dashboard(dashboardState = state)
            }
            state.isLoading -> {
                PageLoadingView()
            }
            else -> {
                val errMsg = stringResource(id = FreaderR.string.dash_not_found)

                // The error box shows only when there is no page and nothing is loading; its retry
                // lambda asks the view model to refresh.
                ErrorBox(errMsg) {
                    viewModel.refreshDashboardPage()
                }
            }
        }
    }

    override val title: Int = R.string.dash

    @Composable
    fun Dashboard(
        dashboardState: DashboardState
    ) {
        val scope = rememberCoroutineScope()
        // Keyed on the state object, so each new DashboardState emitted by the view model
        // recomputes the flag fed to the pull-refresh indicator.
        val isLoading = remember(dashboardState) { dashboardState.isLoading }
        val listState = rememberLazyListState()
        val scrollToTop by viewModel.scrollToTop.collectAsState()

        // Reacts to the view model's scroll request, which the scrollToTop override below
        // forwards, by scrolling the list to its first item.
        if (scrollToTop) {
            performScrollToTop(
                scope = scope,
                listState = listState
            )
        }

        // derivedStateOf recomposes only when the boolean flips: at first visible index 11 the
        // button shows, and at 10 it hides.
        val showBackToTop = remember {
            derivedStateOf { listState.firstVisibleItemIndex > 10 }
        }

        // Remembered so the pull-refresh state gets the same lambda across recompositions while
        // the scope and the fragment stay the same.
        val onRefresh = remember(scope, this@DashboardFragment) {
            { refresh(scope = scope) }
        }

        val pullRefreshState = rememberPullRefreshState(
            refreshing = isLoading,
            onRefresh = onRefresh
        )

        val dashboardPage = dashboardState.dashboardPage

        Box(
            modifier = Modifier
                .pullRefresh(state = pullRefreshState),
            contentAlignment = Alignment.TopCenter
        ) {
            if (dashboardPage != null) {
                // The page's layoutOption picks the composable, and every branch gets the same
                // listState, so the back-to-top check and scrolling work with any layout.
                when(dashboardPage.layoutOption) {
                    LayoutOptions.LARGE -> {
                        DashboardLargeCard(
                            page = dashboardPage,
                            viewModel = viewModel,
                            listState = listState
                        )
                    }
                    LayoutOptions.SMALL -> {
                        DashboardSmallCard(
                            page = dashboardPage,
                            viewModel = viewModel,
                            listState = listState
                        )
                    }
                    LayoutOptions.STAGGERED_GRID -> {
                        DashboardStaggeredGrid(
                            page = dashboardPage,
                            viewModel = viewModel,
                            listState = listState
                        )
                    }
                    LayoutOptions.GRID -> {
                        DashboardGrid(
                            page = dashboardPage,
                            viewModel = viewModel,
                            listState = listState
                        )
                    }
                    LayoutOptions.SIMPLE -> {
                        DashboardSimpleCard(
                            page = dashboardPage,
                            viewModel = viewModel,
                            listState = listState
                        )
                    }
                    else -> {
                        // Any other layoutOption value falls back to the staggered column.
                        DashboardStaggeredColumn(
                            page = dashboardPage,
                            viewModel = viewModel,
                            listState = listState
                        )
                    }
                }
            }

            // Placed after the list in the Box so it draws on top of it, pinned to the top center.
            PullToRefresh(
                refreshing = isLoading,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )

            val onBackToTop = remember(scope, listState, this@DashboardFragment) {
                { performScrollToTop(
                    scope = scope,
                    listState = listState
                ) }
            }

            BackToTopButton(
                modifier = Modifier
                    .align(Alignment.BottomEnd),
                showScrollToTopButton = showBackToTop,
                onClick = onBackToTop
            )
        }
    }

    /**
     * Runs in the given scope because scrollToItem suspends; the app bar is shown only after the
     * jump finishes.
     */
    private fun performScrollToTop(
        scope: CoroutineScope,
        listState: LazyListState
    ) {
        scope.launch {
            listState.scrollToItem(0)
            showAppBar()
        }
    }

    /**
     * Wraps the view model's refresh in a coroutine of the composition scope passed in from
     * Dashboard.
     */
    private fun refresh(
        scope: CoroutineScope
    ) {
        scope.launch {
            viewModel.refreshDashboardPage()
        }
    }

    /**
     * Asks for the page on every resume, not only on first display.
     */
    override fun onResume() {
        super.onResume()

        viewModel.getDashboardPage()
    }

    /**
     * Does not scroll directly: it delegates to the view model, whose scrollToTop flow Dashboard
     * observes and turns into a scroll where listState is in reach.
     */
    override fun scrollToTop()  {
        viewModel.performScrollToTop()
    }
}
