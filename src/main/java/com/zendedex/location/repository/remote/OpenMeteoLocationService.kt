/*
 * Retrofit search by name that decodes a single response object rather than a list.
 */
package com.zendedex.location.repository.remote

import com.zendedex.location.model.json.open_meteo.LocationResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface OpenMeteoLocationService {

    @GET("search")
    suspend fun getLocationForSearchString(
        @Query("name",) location: String,
    ): LocationResponse
}
