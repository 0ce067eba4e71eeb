/*
 * Snapshot of OPML import progress; when done, currentIndex equals numberToImport and currentFeed
 * is null.
 */
package com.zendedex.news.repository.use_case

import androidx.compose.runtime.Immutable

@Immutable
data class OPMLLoadingData(
    val total: Int = -1,
    val numberToImport: Int = -1,
    val currentIndex: Int = -1,
    val currentFeed: String? = null,
    val opmlHeader: String? = null
)
