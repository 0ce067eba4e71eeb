/*
 * Splits articles into two-article rows for a grid, keying each row by its article links joined
 * with "&".
 */
package com.zendedex.freader.presenters.dashboard

import com.zendedex.news.model.entities.Article

data class DashboardGridChunk(
    val row: List<Article>
) {
    var key: String = row.joinToString("&") { it.link }

    companion object {
        fun getDashboardGridChunk(articles: List<Article>): List<DashboardGridChunk> =
            mutableListOf<DashboardGridChunk>().also { result ->
                articles.chunked(2).forEach {
                    // A trailing odd article is dropped, so five articles give two rows.
                    if (it.size == 2) {
                        result.add(DashboardGridChunk(row = it))
                    }
                }
            }
    }
}
