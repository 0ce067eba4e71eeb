/*
 * Bundles a list of sources with a map of source lists keyed by Categories.
 */
package com.zendedex.news.model.kotlin.wrappers

import com.zendedex.common.model.Categories
import com.zendedex.common.model.Source

data class SourcesPage(
    val sources: List<Source>,
    val categories: Map<Categories, List<Source>>
)
