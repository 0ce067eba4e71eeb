/*
 * Turns a search term into a flow of yes/no results. It combines three search-source preferences,
 * builds one RSS feed for each enabled source, fetches their articles once and emits whether any
 * articles came back.
 */
package com.zendedex.news.repository.use_case

import com.zendedex.common.model.Feed
import com.zendedex.news.repository.local.NewsPrefs
import com.zendedex.news.utils.NewsConstants
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.first

class GetSearchNewsFeedsUseCase @Inject constructor(
    private val getFeeds: RefreshArticlesForFeedsUseCase,
    private val newsPrefs: NewsPrefs,
) {
    /**
     * The block runs again on every change to any of the three preferences, so one search can emit
     * several results.
     */
    operator fun invoke(
        search: String,
    ) = combineTransform(
        newsPrefs.useGoogleSearch(),
        newsPrefs.useMediumSearch(),
        newsPrefs.useRedditSearch()
    ) { useGoogleSearch, useMediumSearch, useRedditSearch ->

        val feeds = mutableListOf<Feed>()

        if (useGoogleSearch) {
            // Every enabled source uses this same source id for a given search.
            val sourceId = "search: $search"
            val rssUrl = NewsConstants.getGoogleNewsSearchUrl(search)
            feeds += Feed(rssUrl, sourceId, "Google News", isGoogleNews = true)
        }

        if (useMediumSearch) {
            val sourceId = "search: $search"
            val rssUrl = "https://medium.com/feed/tag/$search"
            feeds += Feed(rssUrl, sourceId, "Medium")
        }

        if (useRedditSearch) {
            val sourceId = "search: $search"
            // Only the Reddit query is URL-encoded before it is appended to its base URL.
            val rssUrl = NewsConstants.REDDIT_SEARCH_URL + URLEncoder.encode(search, "UTF-8")
            feeds += Feed(rssUrl, sourceId, "Reddit")
        }

        // With no source enabled, nothing is fetched and false is emitted. Otherwise only the
        // first emission of the refresh flow is used.
        val articles = if (feeds.isEmpty()) listOf() else getFeeds(feeds).first()
        // Any exception from the preferences or the fetch ends the flow with a single false.
        emit(articles.isNotEmpty())
    }.catch { emit(false) }

}
