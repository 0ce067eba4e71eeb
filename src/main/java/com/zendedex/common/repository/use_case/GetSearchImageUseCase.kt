/*
 * Emits one string per collection: a DuckDuckGo image URL for the search term, or empty when there
 * is no image or the search fails.
 */
package com.zendedex.common.repository.use_case

import com.zendedex.common.Logger
import com.zendedex.common.repository.remote.DuckDuckGoService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetSearchImageUseCase(
    private val duckDuckGoService: DuckDuckGoService,
    private val logger: Logger
) {
    companion object {
        const val TAG = "GetSearchImageUseCase"
    }
    operator fun invoke(search: String) = flow {
        val response = duckDuckGoService.search(search)
        // A null or blank path becomes an empty string rather than a bare host URL.
        emit(
            if (!response.image.isNullOrBlank()) {
                "https://duckduckgo.com${response.image}"
            } else {
                ""
            }
        )
    }.catch {
        logger.e(TAG, "Image Search Error", it)
        emit("")
    }
}
