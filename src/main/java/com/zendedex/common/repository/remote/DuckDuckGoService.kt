/*
 * Retrofit calls for autocomplete and instant-answer search.
 */
package com.zendedex.common.repository.remote

import com.zendedex.common.model.ddg.search.SearchResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface DuckDuckGoService {
    @GET("ac")
    suspend fun ac(
        @Query("q") query: String,
        @Query("type") type: String = "list",
    ): List<Any>

    /**
     * The absolute URL overrides the client's base URL, so this call ignores it.
     */
    @GET("https://api.duckduckgo.com/")
    suspend fun search(
        @Query("q") search: String,
        @Query("format") format: String = "json",
    ): SearchResponse
}
