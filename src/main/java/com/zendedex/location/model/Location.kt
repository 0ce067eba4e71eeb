/*
 * Moshi-decoded coordinates; a missing lat or lon falls back to 0.0.
 */
package com.zendedex.location.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Location(
    val lat: Double = 0.0,
    val lon: Double = 0.0
)
