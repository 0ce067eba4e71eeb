/*
 * Retrofit interface for a free-text location search that sends the query with a key, asks for
 * JSON with address details, and decodes a list of results.
 */
package com.zendedex.location.repository.remote

import com.zendedex.location.model.json.nominatium.LocationResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface GeocodeLocationService {

    @GET("search")
    suspend fun getLocationForSearchString(
        @Query("q") location: String,
        @Query("api_key") apiKey: String = "YOUR_API_KEY",
        @Query("format") format: String = "json",
        @Query("addressdetails") addressDetails: Int = 1,
    ): List<LocationResponse>
}
