/*
 * Refreshes articles for a chosen set of news feeds and re-runs whenever ignored sources, headline
 * categories or the max-feeds preference change. invoke merges those three inputs into
 * RefreshData. processFeeds picks random feeds per category, drops repeated URLs, puts a feed for
 * the default location first, and emits the last result of RefreshArticlesForFeedsUseCase.
 */
package com.zendedex.news.repository.use_case

import android.app.Application
import com.zendedex.common.Logger
import com.zendedex.common.model.Categories
import com.zendedex.common.model.Feed
import com.zendedex.common.repository.local.db.CommonDb
import com.zendedex.common.repository.use_case.GetSavedIgnoredIdsUseCase
import com.zendedex.location.repository.local.db.LocationDao
import com.zendedex.news.R
import com.zendedex.news.repository.local.NewsPrefs
import com.zendedex.news.utils.NewsConstants
import io.realm.kotlin.ext.realmListOf
import kotlin.time.measureTimedValue
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.last

/**
 * Use case responsible for orchestrating the news refresh process.
 * It combines user preferences (ignored sources, headline categories, max feeds)
 * to gather the latest articles from the respective feeds.
 */
class RefreshNewsUseCase(
    private val context: Application,
    private val locationDao: LocationDao,
    private val commonDb: CommonDb,
    private val newsPrefs: NewsPrefs,
    private val getSavedIgnoredIdsUseCase: GetSavedIgnoredIdsUseCase,
    private val getArticles: RefreshArticlesForFeedsUseCase,
    private val logger: Logger,
) {
    /**
     * Adding Top through a set keeps it present exactly once, even when the headline categories
     * already contain it; combine emits again whenever any of the three sources emits.
     */
    operator fun invoke() = combine(
        getSavedIgnoredIdsUseCase(),
        commonDb.categoryDao().getHeadlineCategoriesFlow(),
        newsPrefs.getMaxFeeds(),
    ) { ignoredIds, categories, maxFeeds ->
        RefreshData(
            categories.toMutableSet()
                .apply { add(Categories.Top) }
                .toList(), // ensure "Top" category is included
            ignoredIds,
            maxFeeds,
        )
    }
        .flatMapLatest {
            // flatMapLatest cancels a refresh still in progress when newer preferences arrive, so
            // only the latest selection completes.
            processFeeds(it)
        }

    private fun processFeeds(value: RefreshData) =
        flow {
            val (categories, ignoredIdsWithCategories, maxFeeds) = value
            val (_, ignoredIds) = ignoredIdsWithCategories
            val feedsSelected = mutableListOf<Feed>()
            // Each category adds a random sample of at most maxFeeds feeds, read once through
            // first(); with maxFeeds 3 and four categories, up to 12 feeds are gathered before
            // duplicates are removed.
            categories.forEach { category ->
                feedsSelected.addAll(
                    commonDb.feedsDao()
                        .getFeedsCategoryExcludeIgnoredFlow(
                            category = category.name,
                            ignoredIds = ignoredIds,
                        )
                        .first()
                        .shuffled()
                        .take(maxFeeds)
                )
            }
            // Remove duplicates based on the URL
            val uniqueFeeds = mutableListOf<Feed>()
            val seenUrls = mutableSetOf<String>()
            for (feed in feedsSelected) {
                // Set.add returns false for a URL already seen, so the first occurrence is kept
                // and copies from later categories are dropped.
                if (seenUrls.add(feed.url)) {
                    uniqueFeeds.add(feed)
                }
            }

            // Without a default location this is null and no local feed is added.
            val localFeed = locationDao.getDefaultLocation()?.let { location ->
                val name = context.getString(R.string.local_news_feed, location.name)
                val url = NewsConstants.getGoogleNewsGeoUrl(location.searchName)

                Feed(
                    url,
                    "local",
                    name,
                    realmListOf("Local"),
                    false,
                    false,
                    true,
                )
            }

            val localFeeds = listOfNotNull(localFeed)

            logger.d(TAG, "Feeds count: ${(localFeeds + uniqueFeeds).size}")

            // Only the final emission of the article refresh is passed on, and it is timed for the
            // debug log.
            emit(
                measureTimedValue { getArticles(localFeeds + uniqueFeeds).last() }
                    .also { logger.d(TAG, "Feeds completed in: ${it.duration.inWholeSeconds} seconds") }
                    .value
            )
        }.catch { error ->
            logger.e(TAG, "Error", error)
            // Any failure above is logged and turned into an empty list, so collectors get a value
            // instead of an exception.
            emit(
                listOf()
            )
        }

    private companion object {
        const val TAG = "RefreshNewsUseCase"
    }
}
