/*
 * Holds the top-news screen's loading flag, articles and error text.
 */
package com.zendedex.news.presenters.top

import com.zendedex.news.model.entities.Article

data class TopNewsState(
    val isLoading: Boolean = false,
    val articles: List<Article> = emptyList(),
    val error: String = ""
)
