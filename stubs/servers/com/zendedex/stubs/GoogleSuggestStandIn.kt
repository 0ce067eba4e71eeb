package com.zendedex.stubs

import com.squareup.moshi.Moshi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Stands in for Google's search suggestions as com.zendedex.common's GoogleService asks them
 * (http://suggestqueries.google.com/complete/search?q=…&client=firefox): the answer is the
 * `client=firefox` shape `["query", ["phrase", ...]]`, with the [phrases] that start with the query
 * (case-insensitive), at most [MAX] of them, as Google completes the query from its start.
 */
object GoogleSuggestStandIn {

    private const val MAX = 10

    val phrases = listOf(
        "storm surge map", "storm names this year", "stormy weather song", "story ideas for kids",
        "harbour bridge closure", "harbour cruise tickets", "weather radar", "world cup schedule",
    )

    private val json = Moshi.Builder().build().adapter(Any::class.java)

    /** Registers the suggestions path with [StandInServers]. */
    fun install() {
        StandInServers.handle("suggestqueries.google.com", "/complete/search") { suggest(it) }
    }

    private fun suggest(request: RecordedRequest): MockResponse {
        val query = request.requestUrl?.queryParameter("q").orEmpty()
        val found = if (query.isBlank()) emptyList()
            else phrases.filter { it.startsWith(query.trimStart(), ignoreCase = true) }.take(MAX)
        return MockResponse().setResponseCode(200)
            .setHeader("Content-Type", "text/javascript; charset=UTF-8").setBody(json.toJson(listOf(query, found)))
    }
}
