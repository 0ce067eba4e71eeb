/*
 * Models one matched place from a geocoding reply, mapping the JSON admin1 to admin4 keys onto
 * property names, and converts it into the app's LocationEntity.
 */
package com.zendedex.location.model.json.open_meteo

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.zendedex.location.model.LocationEntity

@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "admin1")
    val state: String?,
    @Json(name = "admin2")
    val county: String?,
    @Json(name = "admin3")
    val city: String?,
    @Json(name = "admin4")
    val admin4: String?,
    val country: String,
    @Json(name = "country_code")
    val countryCode: String,
    @Json(name = "country_id")
    val countryId: Int?,
    val elevation: Double?,
    @Json(name = "feature_code")
    val featureCode: String?,
    val id: Int?,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val population: Int?,
    val postcodes: List<String>?,
    val ranking: Double?,
    val timezone: String?
) {

  /**
   * Missing admin levels become empty strings, and only the first postcode is kept: postcodes
   * ["A", "B"] gives "A", while an empty or null list gives "". Fields such as admin4, id and
   * timezone are not carried over.
   */
  fun toLocationEntity(): LocationEntity {
    return LocationEntity(
        name = name,
        city = city ?: "",
        region = county ?: "",
        state = state ?: "",
        country = country,
        postalCode = postcodes?.firstOrNull() ?: "",
        latitude = latitude,
        longitude = longitude
    )

  }

}
