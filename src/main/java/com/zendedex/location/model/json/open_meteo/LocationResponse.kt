/*
 * Holds one geocoding search reply: its timing value and the matched places.
 */
package com.zendedex.location.model.json.open_meteo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationResponse(
    val generationtime_ms: Double,
    val results: List<Result>
)
