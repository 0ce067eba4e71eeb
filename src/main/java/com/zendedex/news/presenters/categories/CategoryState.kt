/*
 * Immutable screen snapshot; defaults mean not loading, no page and no error.
 */
package com.zendedex.news.presenters.categories

import com.zendedex.news.model.kotlin.wrappers.SourcesPage

data class CategoryState(
    val isLoading: Boolean = false,
    val sourcesPage: SourcesPage? = null,
    val error: String = ""
)
