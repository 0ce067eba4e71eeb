/*
 * Builds one live stream of following-page data by merging layout options, saved sources,
 * locations, saved articles and recent articles. Each list is trimmed to a fixed preview size
 * before it is wrapped in a FollowingPage.
 */
package com.zendedex.news.repository.use_case

import com.zendedex.common.presenters.AppStateManager
import com.zendedex.common.repository.local.db.CommonDb
import com.zendedex.location.repository.use_case.GetLocationsUseCase
import com.zendedex.news.model.kotlin.wrappers.FollowingPage
import com.zendedex.news.repository.local.db.NewsDb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class FollowingPageUseCase(
    private val commonDb: CommonDb,
    private val getLocationsUseCase: GetLocationsUseCase,
    private val newsDb: NewsDb,
    private val appStateManager: AppStateManager,
) {
    operator fun invoke(): Flow<FollowingPage> {
        // combine emits nothing until all five flows have emitted once, then re-emits whenever any
        // of them changes; for example, 25 saved sources become the first 10 and 3 recent articles
        // become the first 2.
        return combine(
            appStateManager.layoutOptionsState,
            commonDb.savedSourceDao().getSavedSourcesFlow(),
            getLocationsUseCase(),
            newsDb.articleDao().getSavedArticlesFlow(),
            newsDb.articleDao().getRecentArticlesFlow(),
        ) { options, sources, locations, saved, recent ->
            FollowingPage(
                options,
                sources.take(10),
                locations.take(5),
                saved.take(2),
                recent.take(2),
            )
        }
    }
}
