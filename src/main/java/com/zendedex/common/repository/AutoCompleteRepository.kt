/*
 * Serves autocomplete suggestions, answering from AcSuggestionCache when the entry is fresh or the
 * network is down, otherwise querying the provider's service, reformatting the second element of
 * its response and caching any non-empty result.
 */
package com.zendedex.common.repository

import com.zendedex.common.NetworkChecker
import com.zendedex.common.capitalizeWords
import com.zendedex.common.isExpiredTimestamp
import com.zendedex.common.model.AutoCompleteProvider
import com.zendedex.common.repository.local.AcSuggestionCache
import com.zendedex.common.repository.remote.DuckDuckGoService
import com.zendedex.common.repository.remote.GoogleService

import java.util.concurrent.TimeUnit

class AutoCompleteRepository(
    private val networkChecker: NetworkChecker,
    private val acSuggestionCache: AcSuggestionCache,
    private val duckDuckGoService: DuckDuckGoService,
    private val googleService: GoogleService
) {
    suspend fun getAcResults(query: String, provider: AutoCompleteProvider): List<String> {
        val cachedValue = acSuggestionCache.getSuggestions(query)
        // True only when an entry with a timestamp exists and isExpiredTimestamp(1, DAYS) returns
        // false; a missing entry or timestamp yields null, which is not false.
        val noNewResultsRequired = cachedValue?.timestamp?.isExpiredTimestamp(1, TimeUnit.DAYS) == false
        val noConnectionAvailable = !networkChecker.isNetworkAvailable()
        // An expired entry is still returned while offline.
        if (cachedValue != null && (noNewResultsRequired || noConnectionAvailable)) {
            return cachedValue.suggestions
        }

        val jsonResponse = when (provider) {
            AutoCompleteProvider.GOOGLE -> googleService.ac(query)
            AutoCompleteProvider.DUCKDUCKGO -> duckDuckGoService.ac(query)
            else -> emptyList()
        }
        // The second element of the response holds the suggestion strings
        val suggestions = jsonResponse.getOrNull(1) as? List<String> ?: emptyList()
        // sortedBy is stable, so suggestions of equal length keep the provider's order; lengths 8
        // and 2 come out as 2 then 8.
        val formattedSuggestions = suggestions.map { it.capitalizeWords() }.sortedBy { it.length }
        // Skipping empty results leaves any older cached entry in place.
        if (formattedSuggestions.isNotEmpty()) {
            acSuggestionCache.putAcSuggestion(query, formattedSuggestions)
        }
        return formattedSuggestions
    }
}
