/*
 * Holds a loading flag, ignored sources and error text, each defaulting to false or empty.
 */
package com.zendedex.news.presenters.source

import com.zendedex.common.model.Source

data class IgnoredSourceState(
    val isLoading: Boolean = false,
    val ignoredSources: List<Source> = emptyList(),
    val error: String = ""
)
