/*
 * Holds an address object whose JSON keys map to properties, some renamed by @Json, and derives
 * display names from it through fallback chains.
 */
package com.zendedex.location.model.json.nominatium

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    @Json(name = "ISO3166-2-lvl4") val iso3166: String?,
    val city: String?,
    @Json(name = "city_district") val cityDistrict: String?,
    val country: String?,
    @Json(name = "country_code") val countryCode: String?,
    val county: String?,
    val hamlet: String?,
    val municipality: String?,
    val postcode: String?,
    val region: String?,
    @Json(name = "state_district") val stateDistrict: String?,
    val state: String?,
    val province: String?,
    val town: String?,
    val village: String?,
    val locality: String?,
    val suburb: String?,
    val borough: String?
) {
    /**
     * An empty string stops the chain: city = "" gives "" even when town is set.
     */
    val cityName: String
        get() = city ?: (cityDistrict ?: (town ?: (village ?: locality ?: "")))
    val regionName: String
        get() = county ?: (suburb ?: (region ?: (stateDistrict ?: "")))
    val stateName: String
        get() = state ?: (province ?: "")
    /**
     * Takes the first non-empty of the city, region and state names, then country; hamlet,
     * municipality, postcode, borough and the codes never feed it.
     */
    val name: String
        get() = if (cityName.isNotEmpty()) cityName
                else if (regionName.isNotEmpty()) regionName
                else if (stateName.isNotEmpty()) stateName
                else country ?: ""
}
