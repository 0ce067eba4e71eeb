/*
 * Retrofit interface for a free-text location search that asks for JSON with address details and
 * decodes a list, sending no key parameter.
 */
package com.zendedex.location.repository.remote

import com.zendedex.location.model.json.nominatium.LocationResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface NominatiumLocationService {

    @GET("search")
    suspend fun getLocationForSearchString(
        @Query("q") location: String,
        @Query("format") format: String = "json",
        @Query("addressdetails") addressDetails: Int = 1,
    ): List<LocationResponse>
}
