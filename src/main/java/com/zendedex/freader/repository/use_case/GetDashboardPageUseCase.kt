/*
 * Builds the dashboard as one stream by merging the layout options held by the app state manager
 * with the top news, favorites and local news streams into a DashboardPage.
 */
package com.zendedex.freader.repository.use_case

import com.zendedex.common.presenters.AppStateManager
import com.zendedex.freader.model.DashboardPage
import com.zendedex.news.repository.use_case.GetDashTopNewsUseCase
import com.zendedex.news.repository.use_case.GetDashboardFavoritesUseCase
import com.zendedex.news.repository.use_case.GetLocalNewsUseCase
import kotlinx.coroutines.flow.combine

class GetDashboardPageUseCase(
    private val appStateManager: AppStateManager,
    private val getTopNews: GetDashTopNewsUseCase,
    private val getFavorites: GetDashboardFavoritesUseCase,
    private val getLocalNews: GetLocalNewsUseCase
) {
    /**
     * combine emits nothing until all four flows have emitted once, then builds a new
     * DashboardPage from the latest value of each whenever any of them emits; the argument order
     * must match DashboardPage's constructor.
     */
    operator fun invoke() = combine(
        appStateManager.layoutOptionsState,
        getTopNews(),
        getFavorites(),
        getLocalNews()
    ) { a, b, c, d -> DashboardPage(a, b, c, d) }
}
