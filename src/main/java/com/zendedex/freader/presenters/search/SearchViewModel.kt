/*
 * Holds the search screen's query, extra results fetched on demand, and a merged page for the UI.
 * At construction a collector starts that merges the page built by searchPageUseCase for the
 * trimmed query with the latest extra results and writes the merged lists into the page flow.
 * performSearch fetches a topic source and locations for the current query once and stores them as
 * the extra results. setSearch clears the extra results before changing the query, so results from
 * an old query are not merged into the new one's page.
 */
package com.zendedex.freader.presenters.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zendedex.common.Constants
import com.zendedex.common.model.Source
import com.zendedex.common.presenters.AppStateManager
import com.zendedex.freader.model.SearchPage
import com.zendedex.freader.repository.use_case.SearchPageUseCase
import com.zendedex.location.repository.use_case.GetSearchLocationUseCase
import com.zendedex.news.repository.use_case.GetSourceForTopicUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class SearchViewModel(
    private val searchPageUseCase: SearchPageUseCase,
    private val getSourceForTopicUseCase: GetSourceForTopicUseCase,
    private val getSearchLocationUseCase: GetSearchLocationUseCase,
    appStateManager: AppStateManager,
) : ViewModel() {
    companion object {
        const val TAG = "SearchViewModel"
    }

    val layoutOption = appStateManager.layoutOptionsState

    private val _search = MutableStateFlow("")
    val search: StateFlow<String> = _search.asStateFlow()

    private val _searchResults = MutableStateFlow(SearchResults())
    private val _page = MutableStateFlow(SearchPage())
    val page = _page.asStateFlow()

    init {
        getSearchPage()
    }

    private fun getSearchPage() {
        combineTransform(
            _searchResults,
            searchPageUseCase(_search.map { s -> s.trim() })
        ) { results, searchPage ->

            val sourcesWithTopic = results.source?.let {
                (searchPage.sources + it)
            } ?: searchPage.sources
            // distinctBy keeps the first match, so when the topic source shares an id with a page
            // source, the page's copy stays.
            val sources = sourcesWithTopic.distinctBy { it.id }

            val allArticles = searchPage.articles + results.articles
            // Duplicate links keep the page's article; the merged list is then ordered newest
            // first by pubDate.
            val articles = allArticles.distinctBy { it.link }
                .sortedByDescending { it.pubDate }

            val allLocations = searchPage.locations + results.locations
            val locations = allLocations.distinctBy { it.key }

            val acSuggestions = searchPage.acSuggestions

            // A transform is emitted instead of a page so that fields not set here, such as
            // isLoading, keep their current values.
            val next: (SearchPage) -> SearchPage = { curr -> curr.copy(sources, articles, locations, acSuggestions) }
            emit(next)
        }.onEach { transform ->
            _page.update(transform)
        }.launchIn(viewModelScope)
    }

    fun isTopicSource(source: Source): Boolean {
        return source.id == _searchResults.value.source?.id
    }

    fun performSearch() {
        viewModelScope.launch(Dispatchers.IO) {
            _page.update { it.copy(isLoading = true) }
            // debounce waits until emissions pause for DEFAULT_FLOW_DEBOUNCE, and first takes that
            // one value and cancels both sources.
            val searchResult = combineTransform(
                getSourceForTopicUseCase(_search.value, emptyList(), false),
                getSearchLocationUseCase(_search.value)
            ) { topicSource, locations ->
                emit(SearchResults(topicSource.first, topicSource.second, locations))
            }.debounce(Constants.DEFAULT_FLOW_DEBOUNCE).first()

            _searchResults.value = searchResult
            _page.update { it.copy(isLoading = false) }
        }
    }

    fun setSearch(search: String) {
        _searchResults.value = SearchResults()
        _search.value = search
    }
}
