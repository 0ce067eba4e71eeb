/*
 * Immutable UI state for an article list, with loading flag and error text.
 */
package com.zendedex.news.presenters.local

import com.zendedex.news.model.entities.Article

data class LocationListState(
    val isLoading: Boolean = false,
    val articles: List<Article> = listOf(),
    val error: String = ""
)
