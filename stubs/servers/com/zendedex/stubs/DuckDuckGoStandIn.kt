package com.zendedex.stubs

import com.squareup.moshi.Moshi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * Stands in for DuckDuckGo as com.zendedex.common's DuckDuckGoService asks it: the `ac` suggestions
 * of duckduckgo.com, answered in the `type=list` shape `["query", ["phrase", ...]]` with the
 * [phrases] one of whose words starts with the query (case-insensitive), and api.duckduckgo.com's
 * instant answer (`format=json`), whose Heading, AbstractText and Image come from the [topics] the
 * query names or from the place of GeocoderStandIn that it names as "<name> <state>" (a location's
 * search name), each place with its own image. duckduckgo.com serves every image path under `/i/`
 * as a small plain PNG in a colour taken from the path.
 */
object DuckDuckGoStandIn {

    val phrases = listOf(
        "courier tracking", "court ruling today", "courage quotes", "courtyard garden ideas",
        "weather tomorrow", "world news", "tech wire", "storm warning coast",
    )

    /** One instant-answer topic: its heading, abstract and image path on duckduckgo.com. */
    data class Topic(val heading: String, val abstract: String, val image: String)

    val topics = listOf(
        Topic("Courier", "A courier is a person or company that delivers messages and packages.", "/i/courier.png"),
        Topic("Storm", "A storm is any disturbed state of an environment or of an astronomical body's atmosphere.", "/i/storm.jpg"),
    )

    /** The topic of each place GeocoderStandIn knows, answered to its "<name> <state>". */
    private fun placeTopic(query: String) = GeocoderStandIn.places.firstOrNull { "${it.name} ${it.state}".equals(query, ignoreCase = true) }
        ?.let { Topic(it.name, "${it.name} is a city in ${it.county}, ${it.state}, ${it.country}.",
            "/i/${it.name.lowercase().replace(' ', '-')}.png") }

    private val json = Moshi.Builder().build().adapter(Any::class.java)

    /** Registers both hosts with [StandInServers]. */
    fun install() {
        StandInServers.handle("duckduckgo.com", "/ac") { ac(it) }
        StandInServers.handle("api.duckduckgo.com", "/") { instantAnswer(it) }
        StandInServers.handle("duckduckgo.com", "/i/") { image(it) }
    }

    private fun ac(request: RecordedRequest): MockResponse {
        val query = request.requestUrl?.queryParameter("q")?.trim().orEmpty()
        val found = if (query.isEmpty()) emptyList()
            else phrases.filter { phrase -> phrase.split(' ').any { it.startsWith(query, ignoreCase = true) } }
        return answer(listOf(query, found))
    }

    private fun instantAnswer(request: RecordedRequest): MockResponse {
        val query = request.requestUrl?.queryParameter("q")?.trim().orEmpty()
        val topic = topics.firstOrNull { query.isNotEmpty() && it.heading.equals(query, ignoreCase = true) } ?: placeTopic(query)
        return answer(mapOf(
            "Heading" to (topic?.heading ?: ""), "AbstractText" to (topic?.abstract ?: ""),
            "Image" to (topic?.image ?: ""), "ImageIsLogo" to 0, "Type" to if (topic == null) "" else "A",
            "RelatedTopics" to emptyList<Any>(), "Results" to emptyList<Any>(),
        ))
    }

    /** A 16×16 PNG of one colour, taken from the image's path. */
    private fun image(request: RecordedRequest): MockResponse {
        val picture = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
        picture.graphics.run {
            color = Color(request.path.orEmpty().hashCode() and 0xffffff)
            fillRect(0, 0, 16, 16)
            dispose()
        }
        val png = ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray()
        return MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png").setBody(Buffer().write(png))
    }

    private fun answer(body: Any) = MockResponse().setResponseCode(200)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(json.toJson(body))
}
