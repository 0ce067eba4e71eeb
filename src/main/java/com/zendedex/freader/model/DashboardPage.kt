/*
 * Holds one dashboard snapshot: the layout choice and three article lists.
 */
package com.zendedex.freader.model

import com.zendedex.common.LayoutOptions
import com.zendedex.news.model.entities.Article

/**
 * The timestamp defaults to creation time, so pages with identical content usually compare
 * unequal.
 */
data class DashboardPage(
    val layoutOption: LayoutOptions,
    val topNews: List<Article>,
    val favoritesNews: List<Article>,
    val localNews: List<Article>,
    val timestamp: Long = System.currentTimeMillis()
)
