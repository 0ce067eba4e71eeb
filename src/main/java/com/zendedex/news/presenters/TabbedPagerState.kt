/*
 * Immutable snapshot of a tabbed pager screen: loading flag, tab names, feeds per tab, error text.
 */
package com.zendedex.news.presenters

import com.zendedex.common.model.Feed

data class TabbedPagerState(
    val isLoading: Boolean = false,
    val swipeTabs: Boolean = false,
    val tabs: List<String> = listOf(),
    val pages: Map<String, List<Feed>> = mapOf(),
    val error: String = ""
)
