/*
 * Bundles one query with its autocomplete provider and the source ids to exclude.
 */
package com.zendedex.freader.repository.use_case

import com.zendedex.common.model.AutoCompleteProvider

data class SearchData(
    val search: String,
    val acProvider: AutoCompleteProvider,
    val ignoredIds: List<String>
)
