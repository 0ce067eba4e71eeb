package com.zendedex.stubs

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Stands in for the article pages of the feed servers: every item that [FeedStandIn] lists now is
 * served at its own link as an HTML page, rendered on each request from the item's data. The page
 * carries the meta tags the app's scraper and notifications read (`og:title`, `og:image`,
 * `og:video` for an item with a video, `author`, `article:published_time`) and an `<article>` long
 * enough for Readability4J. Any other path on those hosts (images, videos) answers 404.
 */
object ArticlePageStandIn {

    /** Registers the pages of every feed host with [StandInServers]; the feeds' own paths still win. */
    fun install() {
        FeedStandIn.channels.map { it.site.toHttpUrl().host }.distinct().forEach { host ->
            StandInServers.handle(host, "/") { serve(host, it) }
        }
    }

    private fun serve(host: String, request: RecordedRequest): MockResponse {
        val path = request.path.orEmpty().substringBefore('?')
        val (channel, item) = FeedStandIn.channels.flatMap { channel -> channel.items.map { channel to it } }
            .firstOrNull { (_, item) -> item.link.toHttpUrl().let { it.host == host && it.encodedPath == path } }
            ?: return MockResponse().setResponseCode(404)
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "text/html; charset=utf-8")
            .setBody(page(channel, item))
    }

    private val longDate = DateTimeFormatter.ofPattern("d MMMM yyyy, HH:mm 'UTC'").withZone(ZoneOffset.UTC)

    private fun page(channel: FeedStandIn.Channel, item: FeedStandIn.Item): String {
        val publisher = channel.title.substringBefore(':')
        val author = "$publisher newsroom"
        val date = longDate.format(item.date)
        val meta = listOfNotNull(
            "property" to "og:title" to item.title,
            "property" to "og:description" to item.description,
            "property" to "og:image" to item.image,
            item.video.takeIf { it.isNotEmpty() }?.let { "property" to "og:video" to it },
            "name" to "author" to author,
            "property" to "article:published_time" to item.date.toString(),
        ).joinToString("\n") { (key, content) -> """    <meta ${key.first}="${key.second}" content="${esc(content)}">""" }
        // Readability4J keeps an article of 500 characters or more; these paragraphs restate the item.
        val paragraphs = listOf(
            item.description,
            "${item.title}. $publisher published this report on $date, and its summary reads: ${item.description}",
            "The full story, as $publisher tells it, follows the summary above. Readers who follow " +
                "${channel.title} will find further reports, pictures and updates on the subject at ${channel.site}.",
            "This page belongs to the item \"${item.title}\" of the feed ${channel.url}, written by the $author, " +
                "with its picture at ${item.image}.",
        )
        return """<!DOCTYPE html>
<html lang="en">
  <head>
    <meta charset="utf-8">
    <title>${esc(item.title)} | ${esc(publisher)}</title>
$meta
  </head>
  <body>
    <header><a href="${esc(channel.site)}">${esc(publisher)}</a></header>
    <article>
      <h1>${esc(item.title)}</h1>
      <p class="byline">By ${esc(author)}, $date</p>
${paragraphs.joinToString("\n") { "      <p>${esc(it)}</p>" }}
    </article>
    <footer>${esc(channel.description)}</footer>
  </body>
</html>
"""
    }

    private fun esc(text: String) =
        text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
}
