/*
 * Holds one category's articles, loading flag, error text and creation time.
 */
package com.zendedex.news.presenters.favorites

import com.zendedex.news.model.entities.Article

data class ForYouPageState(val isLoading: Boolean = false, val items: List<Article> = emptyList(), val timestamp: Long =
    System.currentTimeMillis(), val error: String = "")
