/*
 * Retrofit call that fetches the feed config JSON from a path relative to the base URL.
 */
package com.zendedex.common.repository.remote

import com.zendedex.common.model.ConfigResponse

import retrofit2.http.GET

interface ConfigService {
    @GET("freader_config_v1.json")
    suspend fun getFeedConfig(): ConfigResponse
}
