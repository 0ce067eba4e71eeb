/*
 * Snapshot of one page's loading flag, articles and error; timestamp defaults to creation time.
 */
package com.zendedex.news.presenters.source

import com.zendedex.news.model.entities.Article

data class SourcePageState (
    val isLoading: Boolean = false,
    val items: List<Article> = emptyList(),
    val timestamp: Long = System.currentTimeMillis(),
    val error: String = ""
)
