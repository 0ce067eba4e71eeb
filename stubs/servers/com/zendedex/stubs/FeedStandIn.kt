package com.zendedex.stubs

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.xml.stream.XMLStreamWriter

/**
 * Stands in for the feed servers of the bundled config (src/main/assets/freader_config_v1.json):
 * Daily Courier's two RSS 2.0 feeds and Tech Wire's Atom feed, and for Harbour Gazette's RSS feed,
 * whose source only the remote catalogue (ConfigStandIn) lists. Each feed keeps its items as data
 * ([Channel.items], which a test may change) and renders them on every request, as RSS or Atom,
 * in the elements the app's SimpleXML models (com.zendedex.news.model.java) read. While [down] is
 * set, every feed answers 503.
 */
object FeedStandIn {

    /**
     * One item of a feed; [image] is the item's picture (an RSS enclosure, an Atom enclosure link),
     * [video] a video on the item's own page (ArticlePageStandIn), if it has one.
     */
    data class Item(val title: String, val link: String, val date: Instant, val description: String, val image: String,
                    val video: String = "")

    enum class Format { RSS, ATOM }

    /** One feed: where it is served, its own title and site, and the items it lists now. */
    class Channel(
        val url: String, val format: Format, val title: String, val site: String, val description: String,
        val icon: String, private val initial: List<Item>,
    ) {
        val items: MutableList<Item> = CopyOnWriteArrayList(initial)

        /** How many requests this feed has had since the last [reset]. */
        val requests = AtomicInteger()

        internal fun reset() {
            items.clear()
            items.addAll(initial)
            requests.set(0)
        }
    }

    private fun at(iso: String) = Instant.parse(iso)

    val channels = listOf(
        Channel(
            "https://daily-courier.example/rss/top.xml", Format.RSS, "Daily Courier: Top Stories",
            "https://daily-courier.example/", "The day's top stories from the Daily Courier.",
            "https://daily-courier.example/icon.png", listOf(
                Item("Harbour bridge reopens after repairs", "https://daily-courier.example/news/harbour-bridge",
                    at("2024-06-03T08:15:00Z"), "The bridge carries traffic again after six weeks of work.",
                    "https://daily-courier.example/img/harbour-bridge.jpg"),
                Item("City council approves budget", "https://daily-courier.example/news/council-budget",
                    at("2024-06-03T11:40:00Z"), "The budget passed by seven votes to four.",
                    "https://daily-courier.example/img/council.jpg", "https://www.youtube.com/embed/Cv7budget24"),
                Item("Storm warning for the coast", "https://daily-courier.example/news/storm-warning",
                    at("2024-06-02T19:05:00Z"), "Forecasters expect gusts of up to 90 km/h overnight.",
                    "https://daily-courier.example/img/storm.jpg", "https://daily-courier.example/video/storm.mp4"),
            )
        ),
        Channel(
            "https://daily-courier.example/rss/business.xml", Format.RSS, "Daily Courier: Business",
            "https://daily-courier.example/business/", "Business news from the Daily Courier.",
            "https://daily-courier.example/icon.png", listOf(
                Item("Port traffic up for the third month", "https://daily-courier.example/business/port-traffic",
                    at("2024-06-03T07:00:00Z"), "Container volumes rose four percent in May.",
                    "https://daily-courier.example/img/port.jpg"),
                Item("Local bakery chain opens tenth shop", "https://daily-courier.example/business/bakery",
                    at("2024-06-01T09:30:00Z"), "The chain started with one shop in 2015.",
                    "https://daily-courier.example/img/bakery.jpg"),
            )
        ),
        Channel(
            "https://tech-wire.example/atom.xml", Format.ATOM, "Tech Wire",
            "https://tech-wire.example/", "Technology and science news.",
            "https://tech-wire.example/icon.png", listOf(
                Item("New battery chemistry doubles range", "https://tech-wire.example/2024/06/battery",
                    at("2024-06-03T10:20:00Z"), "Researchers report a sodium-sulfur cell that lasts 2,000 cycles.",
                    "https://tech-wire.example/img/battery.png"),
                Item("Open source compiler reaches 1.0", "https://tech-wire.example/2024/06/compiler",
                    at("2024-06-02T22:45:00Z"), "The project's first stable release after four years.",
                    "https://tech-wire.example/img/compiler.png"),
                Item("Telescope finds water vapour on exoplanet", "https://tech-wire.example/2024/06/telescope",
                    at("2024-06-03T12:10:00Z"), "The signal comes from a planet 120 light years away.",
                    "https://tech-wire.example/img/telescope.png"),
            )
        ),
        Channel(
            "https://harbour-gazette.example/rss.xml", Format.RSS, "Harbour Gazette",
            "https://harbour-gazette.example/", "News from the harbour towns.",
            "https://harbour-gazette.example/icon.png", listOf(
                Item("Lighthouse keepers' cottage becomes a museum", "https://harbour-gazette.example/news/lighthouse-museum",
                    at("2024-06-03T09:50:00Z"), "The cottage opens to visitors in July.",
                    "https://harbour-gazette.example/img/lighthouse.jpg"),
                Item("Fishing fleet returns early ahead of the storm", "https://harbour-gazette.example/news/fleet-returns",
                    at("2024-06-02T18:20:00Z"), "Skippers brought the boats in a day before the warning.",
                    "https://harbour-gazette.example/img/fleet.jpg"),
            )
        ),
    )

    /** While true, every feed answers 503 Service Unavailable, as a server that is gone. */
    @Volatile
    var down = false

    /** The feed served at [url]. */
    fun channel(url: String) = channels.single { it.url == url }

    /** Registers every feed with [StandInServers]. */
    fun install() {
        channels.forEach { channel ->
            val url = channel.url.toHttpUrl()
            StandInServers.handle(url.host, url.encodedPath) { serve(channel) }
        }
    }

    /** Back to the items each feed started with, the servers up and no requests counted. */
    fun reset() {
        down = false
        channels.forEach { it.reset() }
    }

    private fun serve(channel: Channel): MockResponse {
        channel.requests.incrementAndGet()
        if (down) return MockResponse().setResponseCode(503).setHeader("Retry-After", "120")
        val (type, body) = when (channel.format) {
            Format.RSS -> "application/rss+xml" to xml { rss(channel) }
            Format.ATOM -> "application/atom+xml" to xml { atom(channel) }
        }
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "$type; charset=utf-8").setBody(body)
    }

    private fun XMLStreamWriter.emptyElement(name: String, vararg attributes: Pair<String, String>) {
        writeEmptyElement(name)
        attributes.forEach { (key, value) -> writeAttribute(key, value) }
    }

    /** RSS 2.0: a channel with its image and one item per entry, in the order the feed keeps them. */
    private fun XMLStreamWriter.rss(channel: Channel) {
        writeStartElement("rss")
        writeAttribute("version", "2.0")
        writeStartElement("channel")
        element("title", channel.title)
        element("link", channel.site)
        element("description", channel.description)
        element("language", "en")
        channel.items.maxOfOrNull { it.date }?.let { element("lastBuildDate", rfc822.format(it)) }
        writeStartElement("image")
        element("url", channel.icon)
        element("title", channel.title)
        element("link", channel.site)
        writeEndElement()
        channel.items.forEach { item ->
            writeStartElement("item")
            element("title", item.title)
            element("link", item.link)
            element("guid", item.link)
            element("pubDate", rfc822.format(item.date))
            element("description", item.description)
            emptyElement("enclosure", "url" to item.image, "type" to imageType(item.image), "length" to "0")
            writeEndElement()
        }
        writeEndElement()
        writeEndElement()
    }

    /** Atom 1.0: the feed's links and icon, then one entry per item with its page and image links. */
    private fun XMLStreamWriter.atom(channel: Channel) {
        writeStartElement("feed")
        writeDefaultNamespace("http://www.w3.org/2005/Atom")
        element("title", channel.title)
        element("subtitle", channel.description)
        emptyElement("link", "rel" to "alternate", "href" to channel.site)
        emptyElement("link", "rel" to "self", "href" to channel.url)
        element("id", channel.url)
        element("updated", (channel.items.maxOfOrNull { it.date } ?: Instant.EPOCH).toString())
        element("icon", channel.icon)
        writeStartElement("author")
        element("name", channel.title)
        writeEndElement()
        channel.items.forEach { item ->
            writeStartElement("entry")
            element("title", item.title)
            emptyElement("link", "rel" to "alternate", "href" to item.link)
            emptyElement("link", "rel" to "enclosure", "type" to imageType(item.image), "href" to item.image)
            element("id", item.link)
            element("published", item.date.toString())
            element("updated", item.date.toString())
            writeStartElement("content")
            writeAttribute("type", "text")
            writeCharacters(item.description)
            writeEndElement()
            writeEndElement()
        }
        writeEndElement()
    }

    private fun imageType(url: String) = if (url.endsWith(".png")) "image/png" else "image/jpeg"
}
