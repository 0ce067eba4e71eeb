/*
 * Serves an RSS feed of Medium posts by tag and an Atom feed of Reddit search results from two
 * in-memory lists that a test may edit and reset restores, rendering the current lists on each
 * request. A Medium post matches only by an exact tag, and a Reddit post only when its title holds
 * each query word.
 */
package com.zendedex.stubs

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import javax.xml.stream.XMLStreamWriter

/**
 * Stands in for the two topic feeds that Settings › Search sources turns on (the news part's
 * topic search): Medium's tag feed, `medium.com/feed/tag/<topic>`, an RSS 2.0 feed of the [medium]
 * posts tagged with the topic (a tag is the topic in lower case, words joined by "-"), and Reddit's
 * search, `www.reddit.com/search.rss?q=<topic>`, an Atom feed of the [reddit] posts whose title
 * holds each word of the query. Both render the posts they keep on every request.
 */
object TopicFeedsStandIn {

    /** One post: [tags] are its Medium tags, or for Reddit its community (e.g. "weather"). */
    data class Post(
        val title: String, val author: String, val link: String, val date: Instant, val text: String,
        val tags: List<String>,
    )

    private fun at(iso: String) = Instant.parse(iso)

    private val initialMedium = listOf(
        Post("What I learned chasing storms for ten years", "Ana Ortiz", "https://medium.com/@ana-ortiz/chasing-storms-1a2b3c",
            at("2024-06-02T16:40:00Z"), "Ten seasons on the plains taught me patience and respect for the sky.",
            listOf("storm", "weather", "photography")),
        Post("Designing cities for the next big storm", "Lee Park", "https://medium.com/@lee-park/storm-cities-4d5e6f",
            at("2024-06-01T09:10:00Z"), "Sponge parks, raised roads and the planning behind resilient cities.",
            listOf("storm", "urban-planning", "climate")),
        Post("A beginner's guide to electric boats", "Sam Reed", "https://medium.com/@sam-reed/electric-boats-7a8b9c",
            at("2024-05-30T12:00:00Z"), "Batteries, range and what to ask before you buy.",
            listOf("electric-boats", "technology")),
    )

    private val initialReddit = listOf(
        Post("Storm rolling in over the harbour tonight", "/u/harbour_watcher",
            "https://www.reddit.com/r/weather/comments/1d7x2a/storm_rolling_in/", at("2024-06-03T20:05:00Z"),
            "Shot this from the pier just before the rain.", listOf("weather")),
        Post("Best apps to track a storm in real time?", "/u/radar_nerd",
            "https://www.reddit.com/r/weather/comments/1d6q8b/best_storm_apps/", at("2024-06-02T11:25:00Z"),
            "Looking for something with lightning alerts.", listOf("weather")),
        Post("Our city just got electric ferries", "/u/commuter42",
            "https://www.reddit.com/r/transit/comments/1d5k3c/electric_ferries/", at("2024-06-01T08:45:00Z"),
            "Quiet, quick and the same fare.", listOf("transit")),
    )

    /** Medium's posts, as a test may change them. */
    val medium: MutableList<Post> = CopyOnWriteArrayList(initialMedium)

    /** Reddit's posts, as a test may change them. */
    val reddit: MutableList<Post> = CopyOnWriteArrayList(initialReddit)

    /** Registers both feeds with [StandInServers]. */
    fun install() {
        StandInServers.handle("medium.com", "/feed/tag/") { mediumTag(it) }
        StandInServers.handle("www.reddit.com", "/search.rss") { redditSearch(it) }
    }

    /** Back to the posts each site started with. */
    fun reset() {
        medium.clear()
        medium.addAll(initialMedium)
        reddit.clear()
        reddit.addAll(initialReddit)
    }

    private fun mediumTag(request: RecordedRequest): MockResponse {
        val tag = request.requestUrl?.pathSegments?.lastOrNull().orEmpty().trim().lowercase().replace(Regex("\\s+"), "-")
        val posts = medium.filter { tag in it.tags }.sortedByDescending { it.date }
        val body = xml {
            writeStartElement("rss")
            writeNamespace("dc", "http://purl.org/dc/elements/1.1/")
            writeNamespace("content", "http://purl.org/rss/1.0/modules/content/")
            writeAttribute("version", "2.0")
            writeStartElement("channel")
            element("title", "$tag on Medium")
            element("link", "https://medium.com/tag/$tag/latest")
            element("description", "Latest stories tagged with $tag on Medium")
            posts.maxOfOrNull { it.date }?.let { element("lastBuildDate", rfc822.format(it)) }
            posts.forEach { post ->
                writeStartElement("item")
                element("title", post.title)
                element("link", post.link)
                element("guid", post.link)
                post.tags.forEach { element("category", it) }
                writeStartElement("dc", "creator", "http://purl.org/dc/elements/1.1/")
                writeCharacters(post.author)
                writeEndElement()
                element("pubDate", rfc822.format(post.date))
                writeStartElement("content", "encoded", "http://purl.org/rss/1.0/modules/content/")
                writeCData("<h3>${post.title}</h3><p>${post.text}</p>")
                writeEndElement()
                writeEndElement()
            }
            writeEndElement()
            writeEndElement()
        }
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "text/xml; charset=UTF-8").setBody(body)
    }

    private fun redditSearch(request: RecordedRequest): MockResponse {
        val query = request.requestUrl?.queryParameter("q")?.trim().orEmpty()
        val words = query.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        val posts = if (words.isEmpty()) emptyList()
            else reddit.filter { post -> words.all { post.title.lowercase().contains(it) } }.sortedByDescending { it.date }
        val body = xml {
            writeStartElement("feed")
            writeDefaultNamespace("http://www.w3.org/2005/Atom")
            element("title", "reddit.com: search results - $query")
            element("id", "https://www.reddit.com/search.rss?q=$query")
            element("updated", (posts.maxOfOrNull { it.date } ?: Instant.EPOCH).toString())
            posts.forEach { post ->
                writeStartElement("entry")
                writeStartElement("author")
                element("name", post.author)
                element("uri", "https://www.reddit.com/user/${post.author.removePrefix("/u/")}")
                writeEndElement()
                post.tags.forEach { writeEmptyElement("category"); writeAttribute("term", it); writeAttribute("label", "r/$it") }
                writeStartElement("content")
                writeAttribute("type", "html")
                writeCharacters("<p>${post.text}</p>")
                writeEndElement()
                element("id", "t3_" + post.link.substringAfter("/comments/").substringBefore('/'))
                writeEmptyElement("link")
                writeAttribute("href", post.link)
                element("updated", post.date.toString())
                element("published", post.date.toString())
                element("title", post.title)
                writeEndElement()
            }
            writeEndElement()
        }
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "application/atom+xml; charset=UTF-8").setBody(body)
    }
}
