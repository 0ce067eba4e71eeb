/*
 * Retrofit autocomplete call that returns an untyped JSON list and sends client=firefox unless
 * overridden.
 */
package com.zendedex.common.repository.remote

import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleService {
    @GET("complete/search")
    suspend fun ac(
        @Query("q") query: String,
        @Query("client") client: String = "firefox",
    ): List<Any>
}
