package com.zendedex.news.presenters.saved

import com.zendedex.news.model.entities.Article

/**
 * The defaults give an idle empty state, which shows the no-saved-articles message.
 */
data class SavedArticlesState(
    val isLoading: Boolean = false,
    val savedArticles: List<Article> = listOf(),
    val error: String = ""
)
