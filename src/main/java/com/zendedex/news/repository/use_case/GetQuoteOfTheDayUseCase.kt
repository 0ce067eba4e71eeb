/*
 * Streams an optional quote of the day, recomputed whenever the stored quote sources, the chosen
 * source id or the period preference emits. For each combination it finds the chosen source,
 * fetches its feed on the IO dispatcher and wraps a random article as a Qotd; every other outcome
 * emits null.
 */
package com.zendedex.news.repository.use_case

import com.zendedex.common.Logger
import com.zendedex.common.isInPeriod
import com.zendedex.common.model.Feed
import com.zendedex.common.repository.local.db.CommonDb
import com.zendedex.news.model.kotlin.wrappers.Qotd
import com.zendedex.news.repository.FeedRepository
import com.zendedex.news.repository.local.NewsPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.withContext

class GetQuoteOfTheDayUseCase(
    private val feedRepository: FeedRepository,
    private val commonDb: CommonDb, private val newsPrefs: NewsPrefs,
    private val logger: Logger
) {
    operator fun invoke(): Flow<Qotd?> = combineTransform(
        commonDb.qotdDao().qotdsFlow,
        newsPrefs.getQotdSource(),
        newsPrefs.getQotdPeriod()
    ) { qotds, qotdSource, period ->
        var qotd: Qotd? = null
        withContext(Dispatchers.IO) {

            // Skips fetching and emits null unless the period check passes.
            if (period.isInPeriod()) {
                val selectedQotd = qotds.find { it.id == qotdSource }
                if (selectedQotd != null) {
                    val qotdFeed =
                        Feed(selectedQotd.url, selectedQotd.name, selectedQotd.name)
                    val newsFeed =
                        feedRepository.getFeed(qotdFeed, 300)

                    // An empty article list throws here; the catch below turns that into null.
                    val randomArticle = newsFeed.articles.random()
                    qotd = Qotd.qotdFromArticle(randomArticle)
                }
            }

        }
        // Emitted outside the IO context; null when no quote was picked
        emit(qotd)
    } .catch {
        // Once an exception is caught, the upstream combination stops, so no further quotes follow
        // this null.
        logger.e(TAG, "Exception : ", it)
        emit(null)
    }

    private companion object {
        const val TAG = "GetQuoteOfTheDayUseCase"
    }

}
