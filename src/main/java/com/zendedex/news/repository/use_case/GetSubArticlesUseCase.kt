/*
 * Turns an article whose description holds an HTML list into sub-articles. Each li after the first
 * becomes an Article if its first child has both text and an href. Each sub-article copies the
 * parent's date, feed, source, user agent and subscription flag. The result is emitted once as a
 * single list.
 */
package com.zendedex.news.repository.use_case

import com.zendedex.news.model.entities.Article
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

class GetSubArticlesUseCase {
    operator fun invoke(article: Article): Flow<List<Article>> = flow {
        val sub = Jsoup.parse(article.description).select("li")
        // Index 0 is always skipped, so three li items give at most two sub-articles and a single
        // li gives an empty list.
        val subArticles = sub.mapIndexed { i, e: Element ->
            if (i > 0 && e.childrenSize() > 0) {
                val title = e.child(0).text()
                val link = e.child(0).attr("href")
                // The second child's text is used when it exists; an item with only a link gets an
                // empty description.
                val description = if (e.childrenSize() > 1) {
                    e.child(1).text()
                } else {
                    ""
                }
                // Items missing a title or link map to null here and are removed by filterNotNull
                // before emitting.
                if (title.isNullOrEmpty() || link.isNullOrEmpty()) {
                    null
                } else {
                    Article(
                        link = link,
                        pubDate = article.pubDate,
                        title = title,
                        description = description,
                        feedName = article.feedName,
                        feedId = article.feedId,
                        sourceId = article.sourceId,
                        userAgent = article.userAgent,
                        subscriptionRequired = article.subscriptionRequired,
                    )
                }
            } else {
                null
            }
        }
        emit(subArticles.filterNotNull())
    }
}
