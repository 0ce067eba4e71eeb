/*
 * Immutable snapshot the More screen renders: loading flag, sources, error text.
 */
package com.zendedex.news.presenters.categories

import com.zendedex.common.model.Source

data class MoreSourcesState(
    val isLoading: Boolean = false,
    val sources: List<Source> = emptyList(),
    val error: String = ""
)
