/*
 * Holds the news module's shared feed URLs, limits, database name, list spacing and argument keys,
 * plus two builders that append a trimmed query to the Google News geo and search feed URLs.
 */
package com.zendedex.news.utils

import java.net.URLEncoder
import java.util.Locale

object NewsConstants {

    /**
     * Kept private so callers build these URLs through the functions below.
     */
    private const val GOOGLE_NEWS_GEO_URL = "https://news.google.com/news/rss/headlines/section/geo/"
    private const val GOOGLE_NEWS_SEARCH_URL = "https://news.google.com/rss/search?"
    const val MEDIUM_SEARCH_URL = "https://medium.com/feed/tag/"
    const val REDDIT_SEARCH_URL = "https://www.reddit.com/search.rss?q="

    const val LOCAL_SOURCE = "local"
    const val PARAM_FEED = "feed"

    const val DEFAULT_MAX_FEEDS = 25
    const val DEFAULT_MAX_ARTICLES = 100
    const val QUERY_MAX_ARTICLES = 1000
    const val DEFAULT_FEED_TTL = 15

    const val NEWS_DB_NAME = "news_database.realm"

    const val ARTICLE_LIST_TOP_PADDING = 10
    const val ARTICLE_LIST_HORIZONTAL_PADDING = 16
    const val ARTICLE_LIST_VERTICAL_PADDING = 20
    const val ARTICLE_SPACING = 20

    const val CATEGORY_ID = "categoryId"
    const val SOURCE_ID = "sourceId"

    fun getGoogleNewsGeoUrl(query: String): String {
        // Only surrounding whitespace is removed, so " Berlin " gives the geo URL ending in
        // "Berlin".
        return (GOOGLE_NEWS_GEO_URL + query.trim())
    }

    fun getGoogleNewsSearchUrl(query: String): String {
        val defaultLocale = Locale.getDefault()
        val language = defaultLocale.language
        // If the locale has no country, region is empty and hl ends in a bare hyphen, such as
        // "en-".
        val region = defaultLocale.country
        // The hl value is built from the default locale. For example, en_US gives
        // "search?hl=en-US&q=" followed by the trimmed, URL-encoded query.
        return "${GOOGLE_NEWS_SEARCH_URL}hl=${language}-${region}&q="+URLEncoder.encode(query.trim(), "UTF-8")
    }
}
