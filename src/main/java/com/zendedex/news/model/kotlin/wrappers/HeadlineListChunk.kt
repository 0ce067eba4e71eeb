/*
 * Splits an article list into alternating rows of one and up to two articles, and gives each row a
 * key built from its articles' links.
 */
package com.zendedex.news.model.kotlin.wrappers

import androidx.compose.runtime.Stable
import com.zendedex.news.model.entities.Article

@Stable
data class HeadlineListChunk(val row: List<Article>) {
    // Declared outside the constructor, so it takes no part in equals and hashCode.
    var key: String = row.joinToString("&") { it.link }

    companion object {
        fun getHeadlineListChunk(articles: List<Article>): List<HeadlineListChunk> {
            val newList = mutableListOf<HeadlineListChunk>()
            articles.chunked(3).forEach {
                newList.add(HeadlineListChunk(listOf(it.first())))
                // Example: seven articles chunk into groups of 3, 3 and 1, giving rows of sizes 1,
                // 2, 1, 2, 1 and 0, so a lone final article is still followed by an empty row.
                val newSize = when {
                    it.size == 3 -> it.takeLast(2)
                    it.size == 2 -> listOf(it.last())
                    else -> listOf()
                }
                newList.add(HeadlineListChunk(newSize))
            }
            return newList
        }
    }
}
