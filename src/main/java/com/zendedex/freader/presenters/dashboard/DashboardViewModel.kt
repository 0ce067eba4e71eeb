/*
 * Concrete dashboard view model that passes its application context, page use cases, navigation
 * manager and widget notifier to BaseDashboardViewModel. It switches off the quote-of-the-day and
 * games sections: both presence checks return false and the four composable hooks draw nothing.
 */
package com.zendedex.freader.presenters.dashboard

import android.app.Application
import androidx.compose.runtime.Composable
import com.zendedex.common.navigation.NavigationManager
import com.zendedex.common.widgets.WidgetNotifier
import com.zendedex.freader.model.DashboardPage
import com.zendedex.freader.repository.use_case.GetDashboardPageUseCase
import com.zendedex.freader.repository.use_case.RefreshDashboardPageUseCase

class DashboardViewModel(
    context: Application,
    getDashboardPageUseCase: GetDashboardPageUseCase,
    refreshDashboardPageUseCase: RefreshDashboardPageUseCase,
    navigationManager: NavigationManager,
    widgetNotifier: WidgetNotifier,
): BaseDashboardViewModel(context, getDashboardPageUseCase, refreshDashboardPageUseCase, navigationManager, widgetNotifier) {
    /**
     * Returns false for every page, so the page's contents are never inspected here.
     */
    override fun hasQotd(dashboardPage: DashboardPage): Boolean {
        return false
    }

    /**
     * Like hasQotd, this ignores the page and always answers false.
     */
    override fun hasGames(dashboardPage: DashboardPage): Boolean {
        return false
    }

    /**
     * Emits no composable content, so nothing is drawn when this header is requested.
     */
    @Composable
    override fun GetQuoteOfTheDayHeader(page: DashboardPage) {
    }

    @Composable
    override fun GetQuoteOfTheDay(page: DashboardPage) {
    }

    @Composable
    override fun GetDashboardGamesHeader() {
    }

    @Composable
    override fun GetDashboardGames(page: DashboardPage) {
    }
}
