/*
 * Holds the search screen's results by kind, autocomplete suggestions and a loading flag.
 */
package com.zendedex.freader.model

import com.zendedex.common.model.Source
import com.zendedex.location.model.LocationEntity
import com.zendedex.news.model.entities.Article

/**
 * Every field has a default, so SearchPage() is the empty, idle state.
 */
data class SearchPage(
    val sources: List<Source> = emptyList(),
    val articles: List<Article> = emptyList(),
    val locations: List<LocationEntity> = emptyList(),
    val acSuggestions: List<String> = emptyList(),
    val isLoading: Boolean = false
)
