/*
 * Holds one decoded location record from JSON and maps it to a LocationEntity, turning the textual
 * coordinates into numbers and filling gaps in the address.
 */
package com.zendedex.location.model.json.nominatium

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendedex.location.model.LocationEntity

@JsonClass(generateAdapter = true)
data class LocationResponse(
    val address: Address,
    @Json(name = "addresstype")
    val addressType: String?,
    val boundingbox: List<String>?,
    @Json(name = "display_name")
    val displayName: String,
    val importance: Double?,
    val lat: String,
    val licence: String?,
    val lon: String,
    val name: String,
) {
    /**
     * Parsed on every access rather than stored; a non-numeric lat throws NumberFormatException
     * when toLocationEntity runs.
     */
    private val latitude: Double
        get() = lat.toDouble()

    private val longitude: Double
        get() = lon.toDouble()

    /**
     * A missing country or postcode becomes an empty string; the other address parts pass through
     * as Address provides them.
     */
    fun toLocationEntity() = LocationEntity(
        name = address.name,
        city = address.cityName,
        region = address.regionName,
        state = address.stateName,
        country = address.country.orEmpty(),
        postalCode = address.postcode.orEmpty(),
        latitude = latitude,
        longitude = longitude,
        false,
    )
}
