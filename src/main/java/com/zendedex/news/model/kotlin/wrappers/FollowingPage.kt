/*
 * Bundles a layout option with lists of sources, locations, saved and recent articles; every field
 * has a default, so FollowingPage() is empty with LayoutOptions.SMALL.
 */
package com.zendedex.news.model.kotlin.wrappers

import com.zendedex.common.LayoutOptions
import com.zendedex.common.model.Source
import com.zendedex.location.model.LocationEntity
import com.zendedex.news.model.entities.Article

data class FollowingPage(
    val layoutOption: LayoutOptions = LayoutOptions.SMALL,
    val sources: List<Source> = emptyList(),
    val locations: List<LocationEntity> = emptyList(),
    val savedArticles: List<Article> = emptyList(),
    val recentArticles: List<Article> = emptyList(),
)
