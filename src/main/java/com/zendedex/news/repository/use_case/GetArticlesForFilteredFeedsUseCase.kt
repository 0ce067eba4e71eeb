/*
 * Builds a flow of articles for a random subset of the given feeds, recomputed whenever saved
 * sources, ignored source ids or the max-feeds preference change. Each recomputation emits
 * Loading, picks feeds and then emits Success with the articles, or Error when none come back.
 */
package com.zendedex.news.repository.use_case

import android.app.Application
import com.zendedex.common.Constants
import com.zendedex.common.Logger
import com.zendedex.common.Resource
import com.zendedex.common.model.Feed
import com.zendedex.common.repository.local.db.CommonDb
import com.zendedex.news.R
import com.zendedex.news.model.entities.Article
import com.zendedex.news.repository.local.NewsPrefs
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import com.zendedex.common.R as CommonR

class GetArticlesForFilteredFeedsUseCase @Inject constructor(
    private val context: Application,
    private val getFeeds: GetArticlesForFeedsUseCase,
    private val refreshFeeds: RefreshArticlesForFeedsUseCase,
    private val commonDb: CommonDb,
    private val newsPrefs: NewsPrefs,
    private val logger: Logger,
) {
    private companion object {
        const val TAG = "GetArticlesForFilteredFeedsUseCase"
    }


    operator fun invoke(
        allFeeds: List<Feed>,
        refresh: Boolean = false,
    ): Flow<Resource<List<Article>>> {
        // In the debounce below, Loading and Error use a zero timeout, while Success uses
        // DEFAULT_FLOW_DEBOUNCE, so a newer emission arriving within that delay replaces it.
        return combineTransform(
            commonDb.savedSourceDao().getSavedSourcesFlow(),
            commonDb.ignoredSourceDao().getIgnoredSourcesIdsFlow(),
            newsPrefs.getMaxFeeds()
        ) { sources, ignoredIds, max ->
            emit(Resource.Loading())

            // Up to a third each from saved and recommended sources, the rest from the others
            val k = max / 3
            val savedIds = sources.map { it.id }

            val filteredFeeds = allFeeds.filter { it.sourceId !in ignoredIds }
            // Shuffling once before the three filters makes each category's picks random; the
            // categories never overlap.
            val shuffledFeeds = filteredFeeds.shuffled()
            val savedFeeds = shuffledFeeds.filter { it.sourceId in savedIds }.take(k)
            val recommended =
                shuffledFeeds.filter { it.sourceId !in savedIds && it.recommended }.take(k)
            val others = shuffledFeeds.filter { it.sourceId !in savedIds && !it.recommended }
            // Others fill the places saved and recommended left unused: with max 10, 1 saved and 3
            // recommended leave room for 6 others, so the result can hold fewer than max feeds
            // only when all categories run short.
            val otherFeeds =
                others.take(max - (recommended.size + savedFeeds.size))
            val resultFeeds = (otherFeeds + (recommended + savedFeeds))

            logger.d(
                TAG,
                "Result Feeds count: ${resultFeeds.size}, saved: ${savedFeeds.size}, recommended: ${recommended.size}, names: ${
                    resultFeeds.joinToString(", ") { it.name }
                }"
            )

            // When refresh is true, feeds go through the refresh use case instead of the plain
            // get.
            val articles = if (!refresh) {
                getFeeds.get(resultFeeds)
            } else {
                refreshFeeds.get(resultFeeds)
            }
            if (articles.isNotEmpty()) {
                emit(Resource.Success(articles))
            } else {
                emit(Resource.Error(message = context.getString(CommonR.string.no_results)))
            }

        }.debounce { if (it is Resource.Success) Constants.DEFAULT_FLOW_DEBOUNCE else 0 }.flowOn(Dispatchers.IO).catch { e ->
            logger.e(TAG, "Error", e)
            // Exceptions thrown upstream end the flow with one Error, falling back to
            // feed_not_found when there is no localized message.
            emit(
                Resource.Error(
                    message = e.localizedMessage ?: context.getString(R.string.feed_not_found)
                )
            )
        }
    }
}
