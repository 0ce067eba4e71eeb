/*
 * Turns a stream of search text into a stream of SearchPage results. The query, the autocomplete
 * provider preference and the ignored source ids are merged into SearchData. Each new SearchData
 * starts four lookups: sources, news feeds, locations and suggestions. Their flows are merged into
 * pages, and only the latest SearchData's lookups stay active.
 */
package com.zendedex.freader.repository.use_case

import com.zendedex.common.repository.local.CommonPrefs
import com.zendedex.common.repository.use_case.GetAutoCompleteUseCase
import com.zendedex.common.repository.use_case.GetFilteredSourcesUseCase
import com.zendedex.common.repository.use_case.GetIgnoredSourcesUseCase
import com.zendedex.freader.model.SearchPage
import com.zendedex.location.repository.use_case.GetFilteredLocationsUseCase
import com.zendedex.news.repository.use_case.GetFilteredNewsFeedsUseCase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class SearchPageUseCase(
    internal val getFilteredSourcesUseCase: GetFilteredSourcesUseCase,
    internal val getFilteredLocationsUseCase: GetFilteredLocationsUseCase,
    internal val getAutoCompleteUseCase: GetAutoCompleteUseCase,
    internal val getFilteredNewsFeedsUseCase: GetFilteredNewsFeedsUseCase,
    private val getIgnoredSourcesUseCase: GetIgnoredSourcesUseCase,
    private val commonPrefs: CommonPrefs
) {
    /**
     * combineTransform emits a SearchData only after the query, provider and ignored-id flows have
     * each emitted once, then again whenever any of them changes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke(searchFlow: Flow<String>) = combineTransform(
        searchFlow,
        commonPrefs.autoCompleteProvider,
        getIgnoredSourcesUseCase()
    ) { a, b, c -> emit(SearchData(a, b, c)) }
        .transformLatest { searchData ->
            val sources = getFilteredSourcesUseCase(searchData.search, searchData.ignoredIds)
            val newsFeeds = getFilteredNewsFeedsUseCase(searchData.search, searchData.ignoredIds)
            // Unlike sources and news feeds, locations are filtered by the query text alone,
            // without the ignored ids.
            val locations = getFilteredLocationsUseCase(searchData.search)
            val suggestions = getAutoCompleteUseCase(searchData.search, searchData.acProvider)
            // emitAll keeps collecting until transformLatest cancels it for a newer SearchData, so
            // pages from a stale query, provider or ignore list stop appearing; each page needs
            // all four lookups to have emitted.
            emitAll(
                combineTransform(sources, newsFeeds, locations, suggestions) { a, b, c, d ->
                    emit(SearchPage(a, b, c, d))
                }
            )
        }
}
