/*
 * Stable holder that maps each string key to its list of feeds.
 */
package com.zendedex.news.model.kotlin.wrappers

import androidx.compose.runtime.Stable
import com.zendedex.common.model.Feed

@Stable
data class HeadlinePage(
    val pages: Map<String, List<Feed>>
)
