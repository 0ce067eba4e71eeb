/*
 * Holds the outcome of one search: an optional source plus article and location lists, all empty
 * by default.
 */
package com.zendedex.freader.presenters.search

import com.zendedex.common.model.Source
import com.zendedex.location.model.LocationEntity
import com.zendedex.news.model.entities.Article

data class SearchResults(val source: Source? = null, val articles: List<Article> = emptyList(), val locations: List<LocationEntity> = emptyList())
