/*
 * Holds the dashboard screen state as a StateFlow of DashboardState and fills it from two use-case
 * flows, one that loads the page and one that forces a refresh. Each emitted DashboardPage
 * replaces the whole state and then triggers a widget update through WidgetNotifier. Subclasses
 * decide whether the quote-of-the-day and games sections apply and supply their Compose content.
 * Navigation helpers hand fragments to NavigationManager.
 */
package com.zendedex.freader.presenters.dashboard

import android.app.Application
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendedex.common.Constants
import com.zendedex.common.isExpiredTimestamp
import com.zendedex.common.navigation.NavigationManager
import com.zendedex.common.widgets.WidgetNotifier
import com.zendedex.freader.model.DashboardPage
import com.zendedex.freader.repository.use_case.GetDashboardPageUseCase
import com.zendedex.freader.repository.use_case.RefreshDashboardPageUseCase
import com.zendedex.news.presenters.favorites.FavoritesFragment
import com.zendedex.news.presenters.local.LocalFragment
import com.zendedex.news.presenters.top.TopNewsFragment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

abstract class BaseDashboardViewModel(
    val context: Application,
    val getDashboardPageUseCase: GetDashboardPageUseCase,
    val refreshDashboardPageUseCase: RefreshDashboardPageUseCase,
    val navigationManager: NavigationManager,
    private val widgetNotifier: WidgetNotifier
) : ViewModel() {
    /**
     * Pulsed true then false by performScrollToTop, so observers react to the change rather than
     * to a lasting state.
     */
    private val _scrollToTop = MutableStateFlow(false)
    val scrollToTop: StateFlow<Boolean> = _scrollToTop.asStateFlow()

    /**
     * Starts in a loading state so the UI shows progress before the first emission arrives.
     */
    private val _page = MutableStateFlow(DashboardState(isLoading = true))
    val page: StateFlow<DashboardState> = _page.asStateFlow()

    abstract fun hasQotd(dashboardPage: DashboardPage): Boolean

    abstract fun hasGames(dashboardPage: DashboardPage): Boolean

    fun navigateToTopNews(context: Context) {
        navigationManager.navigate(context, TopNewsFragment())
    }

    fun navigateToFavorites(context: Context) {
        navigationManager.navigate(context, FavoritesFragment())
    }

    fun navigateToLocal(context: Context) {
        navigationManager.navigate(context, LocalFragment.getInstance())
    }

    fun performScrollToTop() {
        viewModelScope.launch {
            _scrollToTop.value = true
            // The 100 ms gap gives collectors time to see true before the reset; without the reset
            // a later call would set an equal value and the StateFlow would not emit.
            delay(100)
            _scrollToTop.value = false
        }
    }

    @Composable
    abstract fun GetQuoteOfTheDayHeader(page: DashboardPage)

    @Composable
    abstract fun GetQuoteOfTheDay(page: DashboardPage)

    @Composable
    abstract fun GetDashboardGamesHeader()

    @Composable
    abstract fun GetDashboardGames(page: DashboardPage)

    /**
     * Picks a debounce from the current state: no page gives 0 and loads at once, a page judged
     * expired after one hour gives DEFAULT_FLOW_DEBOUNCE, and a fresher page gives -1, so nothing
     * runs.
     */
    fun getDashboardPage() {
        val state = page.value

        // A negative debounce means the loaded page is still fresh and no reload is needed
        val debounce = if (state.dashboardPage == null) {
            0L
        } else {
            val isExpired = isExpiredTimestamp(state.timestamp, 1, TimeUnit.HOURS)
            if (isExpired) Constants.DEFAULT_FLOW_DEBOUNCE else -1L
        }

        if (debounce >= 0) {
            // copy keeps the current page visible while the loading flag is set.
            _page.value = state.copy(isLoading = true)

            viewModelScope.launch(Dispatchers.IO) {
                val debouncedFlow = getDashboardPageUseCase().debounce(debounce)

                // collectLatest cancels work on an older value when a newer one arrives.
                debouncedFlow.collectLatest {
                    // A new DashboardState is built, so fields not passed here take the class
                    // defaults instead of the old values.
                    _page.value = DashboardState(dashboardPage = it)

                    widgetNotifier.notifyDashboardWidgets()
                }
            }
        }
    }

    /**
     * Ignores freshness: it always sets loading and collects the refresh flow.
     */
    fun refreshDashboardPage() {
        _page.value = page.value.copy(isLoading = true)

        viewModelScope.launch(Dispatchers.IO) {
            refreshDashboardPageUseCase.invoke().collectLatest {
                _page.value = DashboardState(dashboardPage = it)

                widgetNotifier.notifyDashboardWidgets()
            }
        }
    }
}
