/*
 * Retrofit call that fetches the feed at a URL chosen per call, parsed into FeedResponse.
 */
package com.zendedex.news.repository.remote

import com.zendedex.news.model.java.FeedResponse
import retrofit2.http.GET
import retrofit2.http.Url

interface RssService {
    @GET
    suspend fun getFeed(@Url url: String): FeedResponse
}
