/*
 * Rewrites every outgoing request to carry the given User-Agent header, replacing any value
 * already set, then passes it down the chain.
 */
package com.zendedex.common.hilt

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val userAgent: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .header("User-Agent", userAgent)
            .build()
        return chain.proceed(request)
    }
}
