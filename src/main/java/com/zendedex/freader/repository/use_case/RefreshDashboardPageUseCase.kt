/*
 * Produces the same DashboardPage stream as the plain dashboard use case, but draws top news,
 * favorites and local news from the refresh use cases while keeping the layout options from the
 * app state manager.
 */
package com.zendedex.freader.repository.use_case

import com.zendedex.common.presenters.AppStateManager
import com.zendedex.freader.model.DashboardPage
import com.zendedex.news.repository.use_case.RefreshDashTopNewsUseCase
import com.zendedex.news.repository.use_case.RefreshDashboardFavoritesUseCase
import com.zendedex.news.repository.use_case.RefreshLocalNewsUseCase
import kotlinx.coroutines.flow.combine

class RefreshDashboardPageUseCase(
    private val appStateManager: AppStateManager,
    private val getTopNews: RefreshDashTopNewsUseCase,
    private val getFavorites: RefreshDashboardFavoritesUseCase,
    private val getLocalNews: RefreshLocalNewsUseCase
) {
    /**
     * Top news is read from the use case's flow property, while the other two are invoked; no page
     * appears until every source has produced a value, after which each emission yields a new
     * page.
     */
    operator fun invoke() = combine(
        appStateManager.layoutOptionsState,
        getTopNews.flow,
        getFavorites(),
        getLocalNews()
    ) { a, b, c, d -> DashboardPage(a, b, c, d) }
}
