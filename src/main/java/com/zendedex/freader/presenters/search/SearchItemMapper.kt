/*
 * Picks one of five item mappings by classId and applies it, casting the item to the type that
 * mapping requires.
 */
package com.zendedex.freader.presenters.search

import com.zendedex.freader.presenters.dashboard.DashboardGridChunk
import com.zendedex.news.model.entities.Article
import com.zendedex.news.model.kotlin.wrappers.HeadlineListChunk

internal class SearchItemMapper(private val classId: Int) : (Any) -> Any? {
    /**
     * Any classId other than 0 to 3 falls through to the dashboard chunk mapping, so for example 7
     * behaves like 4.
     */
    override fun invoke(item: Any): Any? = when (classId) {
        0 -> articleKey(item as Article)
        1 -> articleTitle(item as Article)
        2 -> articleDate(item as Article)
        3 -> headlineChunkItems(item as HeadlineListChunk)
        else -> dashboardChunkItems(item as DashboardGridChunk)
    }
}
