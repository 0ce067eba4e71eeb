/*
 * Streams dashboard articles from saved sources, restarting the fetch whenever the saved list
 * changes.
 */
package com.zendedex.news.repository.use_case

import com.zendedex.common.Logger
import com.zendedex.common.repository.local.db.CommonDb
import com.zendedex.news.utils.NewsConstants
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class RefreshDashboardFavoritesUseCase(
    private val commonDb: CommonDb,
    private val getFeeds: RefreshArticlesForFeedsUseCase,
    private val logger: Logger,
) {

    operator fun invoke() = commonDb.savedSourceDao()
        .getSavedSourcesFlow()
        .flatMapLatest { sources ->
            val feeds = sources.shuffled().take(10).flatMap { it.feeds.shuffled().take(3) }
            getFeeds.invoke(feeds).map { it.take(NewsConstants.DEFAULT_MAX_ARTICLES) }
        }
        .catch {
            logger.e("GetForYouUseCase", "Error", it)
            // Any upstream failure ends the stream with one empty list instead of an exception.
            emit(emptyList())
        }

}
