/*
 * Fetches every given feed at the same time, merges their articles, drops repeats and returns them
 * newest first. Both get and invoke run the same pipeline. It starts one async job per feed on the
 * IO dispatcher, and each job is timed and caught on its own, so a failing feed adds an empty list
 * instead of cancelling the others. The merged list is filtered by link, then by title, and then
 * sorted by pubDate. get returns the list from a suspend call, while invoke wraps it in a Flow
 * that emits once, or emits an empty list if the upstream throws.
 */
package com.zendedex.news.repository.use_case

import com.zendedex.common.Logger
import com.zendedex.common.model.Feed
import com.zendedex.news.model.entities.Article
import com.zendedex.news.repository.FeedRepository
import com.zendedex.news.utils.distinctTitle
import kotlin.time.measureTimedValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RefreshArticlesForFeedsUseCase(
    private val logger: Logger,
    private val repository: FeedRepository
) {
    private companion object {
        const val TAG = "GetArticlesForFeedsUseCase"
    }

    /**
     * With an empty feeds list no jobs are started and an empty list is returned.
     */
    suspend fun get(feeds: List<Feed>): List<Article> {
        logger.d(TAG, "Feeds count: ${feeds.size}")
        return withContext(Dispatchers.IO) {
            val (articles, completedIn) = measureTimedValue {
                // awaitAll keeps the order of feeds, so when two feeds share a link or title, the
                // article from the feed earlier in the list survives the filters below.
                val results = feeds.map { feed ->
                    async(Dispatchers.IO) {
                        try {
                            measureTimedValue { repository.getFeed(feed) }.let {
                                // A feed slower than 2000 ms is only logged as a warning with its
                                // URL, and its articles are still used.
                                if (it.duration.inWholeMilliseconds > 2000) {
                                    logger.w(
                                        TAG,
                                        "${feed.url} took: ${it.duration.inWholeMilliseconds}ms"
                                    )
                                }
                                it.value
                            }.articles
                        } catch (e: Exception) {
                            logger.e(TAG, "Error", e)
                            // Swallowing the error here keeps awaitAll from failing on one bad
                            // feed, and that feed then adds nothing.
                            emptyList()
                        }
                    }
                }.awaitAll()

                results
                    .flatMap { it }
                    .run distinctLinks@{
                        // Set.add returns false for a link already seen, so filter keeps only the
                        // first article per link; for example, links a, b, a keep the first two
                        // articles.
                        val seenLinks = mutableSetOf<String>()
                        this@distinctLinks.filter { seenLinks.add(it.link) }
                    }
                    .run distinctTitle@{
                        val seenTitles = mutableSetOf<String>()
                        this@distinctTitle.filter {
                            // Titles are compared only up to the first " - ", so "Storm hits coast -
                            // Herald" and "Storm hits coast - Times" both become "Storm hits
                            // coast" and only the earlier one is kept. A title with no " - " is
                            // compared whole.
                            seenTitles.add(
                                it.title.substringBefore(" - ").trim()
                            )
                        }
                    }
                    .sortedByDescending { it.pubDate }
            }
            // The timing covers fetching, filtering and sorting, and the result is returned
            // whether or not the 5000 ms warning fires.
            if (completedIn.inWholeMilliseconds > 5000) {
                logger.w(TAG, "Feeds completed: ${completedIn.inWholeMilliseconds}ms")
            }
            articles
        }
    }

    /**
     * The feeds are fetched again each time the flow is collected, and one list is emitted per
     * collection.
     */
    operator fun invoke(feeds: List<Feed>): Flow<List<Article>> = flow {
        logger.d(TAG, "Feeds count: ${feeds.size}")
        emit(withContext(Dispatchers.IO) {
            val (articles, completedIn) = measureTimedValue {
                val results = feeds.map { feed ->
                    async(Dispatchers.IO) {
                        try {
                            measureTimedValue { repository.getFeed(feed) }.let {
                                if (it.duration.inWholeMilliseconds > 2000) {
                                    logger.w(
                                        TAG,
                                        "${feed.url} took: ${it.duration.inWholeMilliseconds}ms"
                                    )
                                }
                                it.value
                            }.articles
                        } catch (e: Exception) {
                            logger.e(TAG, "Error", e)
                            emptyList()
                        }
                    }
                }.awaitAll()

                // The link filter is the same as in get, but the title step goes through the
                // distinctTitle extension instead.
                results
                    .flatMap { it }
                    .run distinctLinks@{
                        val seenLinks = mutableSetOf<String>()
                        this@distinctLinks.filter { seenLinks.add(it.link) }
                    }.distinctTitle()
                    .sortedByDescending { it.pubDate }
            }
            if (completedIn.inWholeMilliseconds > 5000) {
                logger.w(TAG, "Feeds completed: ${completedIn.inWholeMilliseconds}ms")
            }
            articles
        }) // Emit the result
    }.flowOn(Dispatchers.IO)
        .catch { e ->
            // Handle any errors that occur in the flow
            logger.e(TAG, "Error", e)
            // Because catch sits after flowOn, it runs in the collector's context and turns an
            // upstream exception into a single empty list instead of passing it on.
            emit(emptyList()) // Emit an empty list in case of an error
        }
}
