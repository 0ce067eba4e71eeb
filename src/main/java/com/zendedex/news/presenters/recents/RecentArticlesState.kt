/*
 * Immutable snapshot for the recents screen; the defaults describe an idle, empty screen.
 */
package com.zendedex.news.presenters.recents

import com.zendedex.news.model.entities.Article

data class RecentArticlesState(
    val isLoading: Boolean = false,
    val recentArticles: List<Article> = listOf(),
    val error: String = ""
)
