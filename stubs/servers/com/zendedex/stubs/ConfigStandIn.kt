package com.zendedex.stubs

import com.squareup.moshi.Moshi
import okhttp3.mockwebserver.MockResponse
import java.io.File
import java.util.Properties

/**
 * Stands in for the config host (config-host.example/APIs/freader_config_v1.json), which serves
 * the remote catalogue (com.zendedex.common's ConfigService, read as ConfigResponse). The answer is
 * the bundled catalogue (src/main/assets/freader_config_v1.json, found through Robolectric's
 * test_config.properties), id "freader", with the [remoteOnly] sources added after its own, so the
 * remote catalogue can be told from the bundled one. While [down] is set it answers 503.
 */
object ConfigStandIn {

    const val PATH = "/APIs/freader_config_v1.json"

    /** Sources that only the remote catalogue has, in the catalogue's JSON shape. */
    val remoteOnly = listOf(
        mapOf(
            "id" to "harbour-gazette", "name" to "Harbour Gazette", "icon" to "https://harbour-gazette.example/icon.png",
            "type" to "RSS", "feeds" to listOf(
                mapOf(
                    "url" to "https://harbour-gazette.example/rss.xml", "name" to "Harbour Gazette",
                    "categories" to listOf("World", "Politics"), "recommended" to true, "subscription" to false,
                    "isGoogleNews" to false,
                ),
            ),
        ),
    )

    /** While true, the config host answers 503 Service Unavailable. */
    @Volatile
    var down = false

    private val json = Moshi.Builder().build().adapter(Any::class.java)

    /** The bundled catalogue, as the app's assets hold it. */
    @Suppress("UNCHECKED_CAST")
    private val bundled: Map<String, Any?> by lazy {
        val properties = Properties().apply {
            ConfigStandIn::class.java.classLoader.getResourceAsStream("com/android/tools/test_config.properties")!!.use { load(it) }
        }
        json.fromJson(File(properties.getProperty("android_merged_assets"), "freader_config_v1.json").readText()) as Map<String, Any?>
    }

    /** Registers the catalogue with [StandInServers]. */
    fun install() {
        StandInServers.handle("config-host.example", PATH) { request ->
            when {
                down -> MockResponse().setResponseCode(503).setHeader("Retry-After", "120")
                request.requestUrl?.encodedPath != PATH -> MockResponse().setResponseCode(404)
                else -> MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json; charset=utf-8")
                    .setBody(json.toJson(bundled + ("sources" to (bundled["sources"] as List<*>) + remoteOnly)))
            }
        }
    }
}
