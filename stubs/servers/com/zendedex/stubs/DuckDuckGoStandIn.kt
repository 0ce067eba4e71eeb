package com.zendedex.stubs

import com.squareup.moshi.Moshi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Stands in for DuckDuckGo as com.zendedex.common's DuckDuckGoService asks it: the `ac` suggestions
 * of duckduckgo.com, answered in the `type=list` shape `["query", ["phrase", ...]]` with the
 * [phrases] one of whose words starts with the query (case-insensitive), and api.duckduckgo.com's
 * instant answer (`format=json`), whose Heading, AbstractText and Image come from the [topics] the
 * query names.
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

    private val json = Moshi.Builder().build().adapter(Any::class.java)

    /** Registers both hosts with [StandInServers]. */
    fun install() {
        StandInServers.handle("duckduckgo.com", "/ac") { ac(it) }
        StandInServers.handle("api.duckduckgo.com", "/") { instantAnswer(it) }
    }

    private fun ac(request: RecordedRequest): MockResponse {
        val query = request.requestUrl?.queryParameter("q")?.trim().orEmpty()
        val found = if (query.isEmpty()) emptyList()
            else phrases.filter { phrase -> phrase.split(' ').any { it.startsWith(query, ignoreCase = true) } }
        return answer(listOf(query, found))
    }

    private fun instantAnswer(request: RecordedRequest): MockResponse {
        val query = request.requestUrl?.queryParameter("q")?.trim().orEmpty()
        val topic = topics.firstOrNull { query.isNotEmpty() && it.heading.equals(query, ignoreCase = true) }
        return answer(mapOf(
            "Heading" to (topic?.heading ?: ""), "AbstractText" to (topic?.abstract ?: ""),
            "Image" to (topic?.image ?: ""), "ImageIsLogo" to 0, "Type" to if (topic == null) "" else "A",
            "RelatedTopics" to emptyList<Any>(), "Results" to emptyList<Any>(),
        ))
    }

    private fun answer(body: Any) = MockResponse().setResponseCode(200)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(json.toJson(body))
}
