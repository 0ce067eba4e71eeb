/*
 * Builds a live stream of local-news articles by combining the user's default location with the
 * saved sources. Each change produces a feed list: every saved feed tagged "Local", plus one geo
 * feed for the location when one is set. A new feed list cancels the previous article refresh
 * through flatMapLatest. Any upstream error is logged and becomes an empty list.
 */
package com.zendedex.news.repository.use_case

import android.app.Application
import com.zendedex.common.Logger
import com.zendedex.common.model.Feed
import com.zendedex.common.repository.local.db.CommonDb
import com.zendedex.location.repository.use_case.GetDefaultLocationUseCase
import com.zendedex.news.R
import com.zendedex.news.model.entities.Article
import com.zendedex.news.utils.NewsConstants
import io.realm.kotlin.ext.realmListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class RefreshLocalNewsUseCase(
    private val context: Application,
    private val getFeeds: RefreshArticlesForFeedsUseCase,
    private val getDefaultLocationUseCase: GetDefaultLocationUseCase,
    private val commonDb: CommonDb,
    val logger: Logger
) {
    /**
     * The returned flow is cold, so nothing runs until it is collected.
     */
    operator fun invoke(): Flow<List<Article>> {
        val currentLocationFlow = getDefaultLocationUseCase()
        return currentLocationFlow
            .combineTransform(commonDb.savedSourceDao().getSavedSourcesFlow()) { currentLocation, sources ->
                val feeds = sources.flatMap {
                    // The match is exact and case-sensitive, so a feed tagged only "local" is
                    // skipped.
                    it.feeds.filter { feed -> feed.categories.contains("Local") }
                }.toMutableList()
                // Add a geo feed for the user's default location, if one is set
                if (currentLocation != null) {
                    feeds.add(
                        Feed(
                            NewsConstants.getGoogleNewsGeoUrl(
                                currentLocation.searchName
                            ),
                            "local",
                            context.getString(
                                R.string.local_news_feed,
                                currentLocation.name
                            ),
                            realmListOf("Local"),
                        )
                    )
                }
                emit(feeds)
            }
            .flatMapLatest {
                getFeeds(it).map {
                    // Ten articles are taken first and then reordered, so 25 results give the
                    // first ten in random order.
                    it.take(10).shuffled()
                }
            }
            .catch {
                logger.e(TAG, "Error", it)
                // After this emission the flow completes, so later location or source changes
                // bring no updates.
                emit(emptyList())
            }
    }

    private companion object {
        const val TAG = "GetLocalNewsUseCase"
    }
}
