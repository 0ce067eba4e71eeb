package com.zendedex.stubs

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.io.ByteArrayOutputStream
import java.io.StringWriter
import java.time.Instant
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import javax.xml.stream.XMLOutputFactory
import javax.xml.stream.XMLStreamWriter

/**
 * Stands in for Google News' RSS as com.zendedex.news asks it (NewsConstants): the local headlines
 * at `/news/rss/headlines/section/geo/<name> <state>` list the [local] items kept for that place (the
 * places GeocoderStandIn knows; another place gets an empty channel), and the topic search at
 * `/rss/search?hl=…&q=<topic>` lists every kept item, local or [national], whose title holds each
 * word of the query. Items render as Google News renders them: the title ends in " - <source>",
 * the link is a news.google.com/rss/articles/ link whose base64 payload carries the article's own
 * URL, and the description is the linked title with its source, or for an item with [Item.related]
 * coverage an `<ol>` of the item and its related articles (Google News' sub-articles).
 */
object GoogleNewsStandIn {

    /** An article of another source that covers the same story. */
    data class Related(val title: String, val source: String, val link: String)

    /** One story: its title, source (name and site), the article's own URL and its coverage. */
    data class Item(
        val title: String, val source: String, val site: String, val link: String, val date: Instant,
        val related: List<Related> = emptyList(),
    )

    private fun at(iso: String) = Instant.parse(iso)

    private val initialLocal: Map<String, List<Item>> = mapOf(
        "Springfield Illinois" to listOf(
            Item("Springfield library extends weekend hours", "State Journal", "https://state-journal.example/",
                "https://state-journal.example/local/library-hours", at("2024-06-03T09:00:00Z")),
            Item("Lincoln Park pool opens for the summer", "State Journal", "https://state-journal.example/",
                "https://state-journal.example/local/pool-opens", at("2024-06-02T15:30:00Z")),
        ),
        "Palm Springs California" to listOf(
            Item("Palm Springs sets a June heat record", "Desert Post", "https://desert-post.example/",
                "https://desert-post.example/news/heat-record", at("2024-06-03T18:00:00Z")),
            Item("Aerial tramway reopens after maintenance", "Desert Post", "https://desert-post.example/",
                "https://desert-post.example/news/tramway", at("2024-06-01T16:00:00Z")),
        ),
        "Colorado Springs Colorado" to listOf(
            Item("Colorado Springs adds bike lanes downtown", "Pikes Peak Herald", "https://pikes-peak-herald.example/",
                "https://pikes-peak-herald.example/city/bike-lanes", at("2024-06-03T14:20:00Z")),
            Item("Pikes Peak highway opens to the summit", "Pikes Peak Herald", "https://pikes-peak-herald.example/",
                "https://pikes-peak-herald.example/outdoors/summit", at("2024-06-02T12:00:00Z")),
        ),
        "Boston Massachusetts" to listOf(
            Item("Boston harbor ferry adds evening trips", "Bay State Ledger", "https://bay-state-ledger.example/",
                "https://bay-state-ledger.example/metro/ferry-trips", at("2024-06-03T10:45:00Z"), listOf(
                    Related("Evening ferries to run until October", "Harbor Weekly", "https://harbor-weekly.example/ferries"),
                    Related("Commuters welcome later harbor crossings", "Metro Boston Now", "https://metro-boston-now.example/ferry"),
                )),
            Item("Boston marathon route changes for next year", "Bay State Ledger", "https://bay-state-ledger.example/",
                "https://bay-state-ledger.example/sports/marathon-route", at("2024-06-02T08:10:00Z")),
        ),
        "Lyon Auvergne-Rhône-Alpes" to listOf(
            Item("Lyon opens its new tram line to Part-Dieu", "Rhône Matin", "https://rhone-matin.example/",
                "https://rhone-matin.example/lyon/tram", at("2024-06-03T07:30:00Z")),
            Item("Festival of Lights announces this year's artists", "Rhône Matin", "https://rhone-matin.example/",
                "https://rhone-matin.example/culture/lumieres", at("2024-06-02T17:00:00Z")),
        ),
    )

    private val initialNational = listOf(
        Item("Storm season forecast calls for more hurricanes", "Weather Desk", "https://weather-desk.example/",
            "https://weather-desk.example/2024/06/season-forecast", at("2024-06-03T13:00:00Z"), listOf(
                Related("Forecasters expect an active storm season", "Daily Courier", "https://daily-courier.example/news/storm-season"),
                Related("How to prepare your home before a storm", "Home Guide", "https://home-guide.example/storm-prep"),
                Related("Insurers brace for a busy storm year", "Market Beat", "https://market-beat.example/insurers-storms"),
            )),
        Item("Storm chasers track a supercell across the plains", "Weather Desk", "https://weather-desk.example/",
            "https://weather-desk.example/2024/06/supercell", at("2024-06-02T21:15:00Z")),
        Item("Electric ferries enter service on three routes", "Market Beat", "https://market-beat.example/",
            "https://market-beat.example/2024/06/electric-ferries", at("2024-06-03T11:00:00Z"), listOf(
                Related("Battery ferries cut harbour emissions", "Tech Wire", "https://tech-wire.example/2024/06/ferries"),
            )),
        Item("Chip makers race to build 2 nm factories", "Tech Wire", "https://tech-wire.example/",
            "https://tech-wire.example/2024/06/chip-factories", at("2024-06-01T10:00:00Z")),
    )

    /** The items kept per place, by the place's name and state (LocationEntity.searchName). */
    val local: Map<String, MutableList<Item>> = initialLocal.mapValues { CopyOnWriteArrayList(it.value) }

    /** Stories that belong to no place; the topic search finds them with the local ones. */
    val national: MutableList<Item> = CopyOnWriteArrayList(initialNational)

    /** Registers both paths with [StandInServers]. */
    fun install() {
        StandInServers.handle("news.google.com", "/news/rss/headlines/section/geo/") { geo(it) }
        StandInServers.handle("news.google.com", "/rss/search") { search(it) }
    }

    /** Back to the items each place and the national list started with. */
    fun reset() {
        local.forEach { (place, items) -> items.clear(); items.addAll(initialLocal.getValue(place)) }
        national.clear()
        national.addAll(initialNational)
    }

    private fun geo(request: RecordedRequest): MockResponse {
        val place = request.requestUrl?.pathSegments?.lastOrNull().orEmpty().trim()
        val items = local.entries.firstOrNull { it.key.equals(place, ignoreCase = true) }?.value.orEmpty()
        return rss("$place - Latest - Google News", items)
    }

    private fun search(request: RecordedRequest): MockResponse {
        val query = request.requestUrl?.queryParameter("q")?.trim().orEmpty()
        val words = query.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        val found = if (words.isEmpty()) emptyList()
            else (local.values.flatten() + national).filter { item -> words.all { item.title.lowercase().contains(it) } }
        return rss("\"$query\" - Google News", found.sortedByDescending { it.date })
    }

    private fun rss(title: String, items: List<Item>): MockResponse {
        val out = StringWriter()
        XMLOutputFactory.newInstance().createXMLStreamWriter(out).run {
            writeStartDocument("UTF-8", "1.0")
            writeStartElement("rss")
            writeAttribute("version", "2.0")
            writeStartElement("channel")
            element("generator", "NFE/5.0")
            element("title", title)
            element("link", "https://news.google.com/?hl=en-US&gl=US&ceid=US:en")
            element("language", "en-US")
            items.maxOfOrNull { it.date }?.let { element("lastBuildDate", rfc822.format(it)) }
            element("description", "Google News")
            items.forEach { item ->
                val link = articleLink(item.link)
                writeStartElement("item")
                element("title", "${item.title} - ${item.source}")
                element("link", link)
                writeStartElement("guid")
                writeAttribute("isPermaLink", "false")
                writeCharacters(link.substringAfterLast('/').substringBefore('?'))
                writeEndElement()
                element("pubDate", rfc822.format(item.date))
                element("description", description(item))
                writeStartElement("source")
                writeAttribute("url", item.site)
                writeCharacters(item.source)
                writeEndElement()
                writeEndElement()
            }
            writeEndElement()
            writeEndElement()
            writeEndDocument()
            close()
        }
        return MockResponse().setResponseCode(200)
            .setHeader("Content-Type", "application/xml; charset=utf-8").setBody(out.toString())
    }

    /** The linked title and its source; with related coverage, a list of the item and each related article. */
    private fun description(item: Item): String {
        fun entry(title: String, source: String, link: String) =
            "<a href=\"${articleLink(link)}\" target=\"_blank\">$title</a>&nbsp;&nbsp;<font color=\"#6f6f6f\">$source</font>"
        if (item.related.isEmpty()) return entry(item.title, item.source, item.link)
        return "<ol>" + (listOf(Related(item.title, item.source, item.link)) + item.related)
            .joinToString("") { "<li>${entry(it.title, it.source, it.link)}</li>" } + "</ol>"
    }

    /** A news.google.com article link: a short header, the article's URL and a trailer, base64 (URL-safe). */
    private fun articleLink(url: String): String {
        val bytes = url.toByteArray()
        val payload = ByteArrayOutputStream().apply {
            write(byteArrayOf(0x08, 0x13, 0x22))
            var length = bytes.size
            while (length >= 0x80) { write((length and 0x7f) or 0x80); length = length ushr 7 }
            write(length)
            write(bytes)
            write(byteArrayOf(0xd2.toByte(), 0x01, 0x00))
        }.toByteArray()
        return "https://news.google.com/rss/articles/" + Base64.getUrlEncoder().encodeToString(payload) + "?oc=5"
    }
}
