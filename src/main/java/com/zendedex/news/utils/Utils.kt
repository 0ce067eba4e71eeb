package com.zendedex.news.utils

import com.zendedex.common.isExpiredTimestamp
import com.zendedex.news.model.entities.Article
import org.jsoup.nodes.Element
import org.jsoup.select.Elements
import java.util.concurrent.TimeUnit

/**
 * Keeps the first article for each title prefix before the first " - ", so "Story - A" and "Story -
 * B" collapse into one.
 */
fun List<Article>.distinctTitle() =
    distinctBy { article ->
        article.title.substringBefore(" - ").trim()
    }

fun List<Article>.isNotValid(): Boolean {
    // Only the first article's pubDate is checked.
    return isEmpty() || first().pubDate.isExpiredTimestamp(1, TimeUnit.DAYS)
}

fun Elements.getContentOrEmpty(): String {
    return getContent() ?: ""
}

fun Elements.getContent(): String? {
    return this.firstOrNull { element: Element ->
        element.attr("content").isNotEmpty()
    }?.attr("content")
}
fun Elements.getMappedContent(): List<String> {
    return this.mapNotNull {
        it.attr("content")
    }
}
