package com.zendedex.news.repository

import com.zendedex.common.Logger
import com.zendedex.common.NetworkChecker
import com.zendedex.common.model.Feed
import com.zendedex.news.model.entities.NewsFeed
import com.zendedex.news.model.entities.toNewsFeed
import com.zendedex.news.model.java.FeedResponse
import com.zendedex.news.repository.local.db.ArticleDao
import com.zendedex.news.repository.local.db.NewsFeedDao
import com.zendedex.news.repository.remote.RssService
import com.zendedex.news.utils.NewsConstants
import io.realm.kotlin.ext.toRealmList

/**
 * A repository for accessing RSS Feeds.  Cached data is returned while it is still fresh, or when
 * no network is available.
 */
class FeedRepository(
    private val rssService: RssService,
    private val networkChecker: NetworkChecker,
    private val newsFeedDao: NewsFeedDao,
    private val articleDao: ArticleDao,
    private val logger: Logger,
) {

    companion object {
        private const val TAG = "FeedRepository"
    }

    /**
     * Retrieves a Feed.
     *
     * @param feed The feed to retrieve.
     * @param ttlDefault The default TTL to use for the feed.
     * @param saveFeed If true, the feed will be saved to the database; otherwise, it is only returned.
     * @return a NewsFeed.
     */
    suspend fun getFeed(
        feed: Feed,
        ttlDefault: Int = NewsConstants.DEFAULT_FEED_TTL,
        saveFeed: Boolean = true
    ): NewsFeed {
        val feedUrl = feed.url
        val existingFeed = newsFeedDao.getNewsFeed(feedUrl)
        // If we have not yet gotten the Feed, or the Feed is expired, and we have network
        // connectivity, then an update of the Feed is needed
        if (existingFeed == null || (existingFeed.isExpired() && networkChecker.isNetworkAvailable())) {
            // A missing Feed is fetched even without network, since there is no cache to fall back
            // on.
            return try {
                val feedResponse = rssService.getFeed(feedUrl)
                feedResponse.feed = feed
                val resultFeed = feedResponse.toNewsFeed(ttlDefault)
                // New articles are listed first, so distinctBy keeps the fresh copy when a link is
                // in both the update and the cache. At most 100 articles are kept, newest first.
                val existingArticles = existingFeed?.articles ?: emptyList()

                // Articles of the cached Feed are pulled forward into the new update
                resultFeed.articles = (resultFeed.articles + existingArticles)
                    .distinctBy { article -> article.link }
                    .sortedByDescending { it.pubDate }
                    .take(NewsConstants.DEFAULT_MAX_ARTICLES)
                    .toRealmList()
                // Feeds that are not to be saved are returned without touching the database
                if (saveFeed) newsFeedDao.insertNewsFeed(resultFeed) else resultFeed
            } catch (e: Exception) {
                // Any failure, including a failed insert, falls back to the cached Feed. With no
                // cached Feed, the caller gets an IllegalStateException.
                logger.e(TAG, "getFeed for: ${feed.url}", e)
                // An error occurred getting the feed.  Return a cached version of the feed if it exists
                existingFeed ?: throw IllegalStateException("Feed Not Found: ${feed.url}")
            }
        }
        // Reached only when a cached Feed exists and is still fresh or there is no network, so
        // stale data is served offline.
        return existingFeed
    }

    /**
     * Retrieves a Feed.
     *
     * @param url URL of the feed to retrieve.
     * @param isGoogleNews indicates whether the Feed is a Google News Feed. Default is false.
     * @return a NewsFeed.
     */
    suspend fun getFeed(url: String, isGoogleNews: Boolean = false): NewsFeed =
        getFeed(Feed(url, isGoogleNews = isGoogleNews), saveFeed = false)

    /** Clears out all the Feeds from the database. */
    suspend fun clearFeeds() {
        newsFeedDao.deleteAllNewsFeeds()
    }

    /** Clears out all the recent Articles from the Article cache. */
    suspend fun clearRecentArticles() {
        articleDao.deleteAllRecentArticles()
    }

    fun getArticlesCount() = articleDao.getArticlesCount()
}
