/*
 * Answers all three geocoders from the five fixed places, matched by name substring or exact
 * postal code, so no other place is ever found.
 */
package com.zendedex.stubs

import com.squareup.moshi.Moshi
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

/**
 * Stands in for the three geocoders of com.zendedex.location: Nominatim, geocode.maps.co and
 * Open-Meteo's geocoding API. Each searches [places] for the query (case-insensitive, in the name
 * or postal code) and answers in that service's JSON shape, as the app's JSON models read it.
 */
object GeocoderStandIn {

    /** One place as a geocoder knows it. */
    data class Place(
        val name: String, val county: String, val state: String, val stateCode: String,
        val country: String, val countryCode: String, val postcode: String,
        val lat: Double, val lon: Double, val population: Int,
    )

    val places = listOf(
        Place("Springfield", "Sangamon County", "Illinois", "IL", "United States", "US", "62701", 39.7990175, -89.6439575, 114394),
        Place("Palm Springs", "Riverside County", "California", "CA", "United States", "US", "92262", 33.8246269, -116.5403029, 44575),
        Place("Colorado Springs", "El Paso County", "Colorado", "CO", "United States", "US", "80903", 38.8339578, -104.8253485, 478961),
        Place("Boston", "Suffolk County", "Massachusetts", "MA", "United States", "US", "02108", 42.3554334, -71.060511, 675647),
        Place("Lyon", "Métropole de Lyon", "Auvergne-Rhône-Alpes", "ARA", "France", "FR", "69001", 45.7578137, 4.8320114, 522250),
    )

    private val json = Moshi.Builder().build().adapter(Any::class.java)

    /** Registers the three geocoders with [StandInServers]. */
    fun install() {
        StandInServers.handle("nominatim.openstreetmap.org", "/search") { nominatim(it) }
        StandInServers.handle("geocode.maps.co", "/search") { request ->
            if (request.requestUrl?.queryParameter("api_key").isNullOrBlank()) answer(401, mapOf("error" to "Missing API key"))
            else nominatim(request)
        }
        StandInServers.handle("geocoding-api.open-meteo.com", "/v1/search") { openMeteo(it) }
    }

    private fun search(query: String?): List<Place> =
        if (query.isNullOrBlank()) emptyList()
        else places.filter { it.name.contains(query.trim(), ignoreCase = true) || it.postcode == query.trim() }

    /** Nominatim's `format=json&addressdetails=1` answer: an array, empty when nothing matches. */
    private fun nominatim(request: RecordedRequest): MockResponse {
        val query = request.requestUrl?.queryParameter("q")
            ?: return answer(400, mapOf("error" to mapOf("code" to 400, "message" to "Nothing to search for.")))
        // Importance, address type and box size are fixed here and limit is not read, while
        // Nominatim varies these per place and honors limit.
        return answer(200, search(query).map {
            mapOf(
                "licence" to "Data © OpenStreetMap contributors, ODbL 1.0. http://osm.org/copyright",
                "lat" to it.lat.toString(), "lon" to it.lon.toString(),
                "addresstype" to "city", "name" to it.name,
                "display_name" to "${it.name}, ${it.county}, ${it.state}, ${it.postcode}, ${it.country}",
                "importance" to 0.7,
                "boundingbox" to listOf(it.lat - 0.1, it.lat + 0.1, it.lon - 0.1, it.lon + 0.1).map(Double::toString),
                "address" to mapOf(
                    "city" to it.name, "county" to it.county, "state" to it.state,
                    "ISO3166-2-lvl4" to "${it.countryCode}-${it.stateCode}", "postcode" to it.postcode,
                    "country" to it.country, "country_code" to it.countryCode.lowercase(),
                ),
            )
        })
    }

    /** Open-Meteo's answer: an object whose "results" is left out when nothing matches. */
    private fun openMeteo(request: RecordedRequest): MockResponse {
        val found = search(request.requestUrl?.queryParameter("name"))
        // Open-Meteo's count parameter is not read here, so every match comes back.
        val results = found.mapIndexed { i, it ->
            mapOf(
                "id" to 1000 + i, "name" to it.name, "latitude" to it.lat, "longitude" to it.lon,
                "feature_code" to "PPLA2", "country_code" to it.countryCode, "country" to it.country,
                "admin1" to it.state, "admin2" to it.county, "population" to it.population,
                "postcodes" to listOf(it.postcode),
            )
        }
        return answer(200, if (results.isEmpty()) mapOf("generationtime_ms" to 0.3)
            else mapOf("results" to results, "generationtime_ms" to 0.3))
    }

    private fun answer(code: Int, body: Any) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8").setBody(json.toJson(body))
}
