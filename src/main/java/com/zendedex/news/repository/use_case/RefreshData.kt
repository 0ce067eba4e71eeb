/*
 * Groups the categories, saved and ignored ids and a feed cap into one value.
 */
package com.zendedex.news.repository.use_case

import com.zendedex.common.model.Categories
import com.zendedex.common.model.wrappers.SavedIgnoredIds

data class RefreshData(
    val categories: List<Categories>,
    val savedIgnoredIds: SavedIgnoredIds,
    val maxFeeds: Int,
)
