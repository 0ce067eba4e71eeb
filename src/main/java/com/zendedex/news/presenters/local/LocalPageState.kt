/*
 * Immutable snapshot of the local news screen: loading flag, tab-swipe preference and saved
 * locations.
 */
package com.zendedex.news.presenters.local

import com.zendedex.location.model.LocationEntity

data class LocalPageState(
    val loading: Boolean = false,
    val swipeTabs: Boolean = false,
    val locations: List<LocationEntity> = listOf()
)
