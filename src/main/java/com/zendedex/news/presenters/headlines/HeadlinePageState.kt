/*
 * Immutable snapshot of the headline page: loading flag, feeds, articles, creation time in epoch
 * milliseconds and an error text.
 */
package com.zendedex.news.presenters.headlines

import com.zendedex.common.model.Feed
import com.zendedex.news.model.entities.Article

data class HeadlinePageState(
    val isLoading: Boolean = false,
    val feeds: List<Feed> = emptyList(),
    val items: List<Article> = emptyList(),
    val timestamp: Long = System.currentTimeMillis(),
    val error: String = "",
)
