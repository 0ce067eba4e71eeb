/*
 * Holds one Source together with feed lists grouped under string keys.
 */
package com.zendedex.news.model.kotlin.wrappers

import com.zendedex.common.model.Feed
import com.zendedex.common.model.Source

data class SourcePage(
    val source: Source,
    val pages: Map<String, List<Feed>>
)
