/*
 * Loads one source with its feed pages grouped by category and turns each emission into tabbed
 * pager state. getPagesState clears the exposed source, then collects the use case on the IO
 * dispatcher in viewModelScope. A success publishes the source and replaces innerState with one
 * tab per localized category name. A loading emission only flags the current state. Any other
 * response replaces the state with its error message, or a generic unknown-error string when the
 * message is null.
 */
package com.zendedex.news.presenters.source

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.zendedex.common.R
import com.zendedex.common.Resource
import com.zendedex.common.model.Feed
import com.zendedex.common.model.Source
import com.zendedex.common.model.getLocalizedName
import com.zendedex.news.presenters.TabbedPagerState
import com.zendedex.news.presenters.TabbedPagerViewModel
import com.zendedex.news.repository.local.NewsPrefs
import com.zendedex.news.repository.use_case.GetSourcePageUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class SourceFragmentViewModel @Inject constructor(
    private val context: Application,
    private val getSourcePageUseCase: GetSourcePageUseCase,
    newsPrefs: NewsPrefs,
) : TabbedPagerViewModel(newsPrefs) {

    /**
     * Null until the first successful response for the id last passed to getPagesState.
     */
    private val _source = MutableStateFlow<Source?>(null)
    val source = _source.asStateFlow()

    fun getPagesState(source: String) {
        // Reset first so that observers never show the previous source while the new one loads.
        _source.value = null
        getSourcePageUseCase(source).flowOn(Dispatchers.IO).onEach { response ->
            if (response is Resource.Success) response.data?.let { sourceWithPages ->
                _source.value = sourceWithPages.source

                // Pages keyed by raw category and by its localized name
                sourceWithPages.pages.entries.fold(mapOf<String, List<Feed>>() to mapOf<String, List<Feed>>())
                { acc, (category, feeds) ->
                    acc.first.plus(category to feeds) to
                            acc.second.plus(getLocalizedName(context, category) to feeds)
                }.let { (origin, localized) ->
                    innerState.value = TabbedPagerState(tabs = localized.keys.toList(),
                        pages = localized)
                }
            } else if (response is Resource.Loading) {
                // Copying keeps the tabs and pages of the last success, so a reload still shows
                // them while it is marked as loading.
                innerState.value = innerState.value.copy(isLoading = true)
            } else innerState.value = TabbedPagerState(error = response.message
                ?: context.getString(R.string.unknown_error))
        }.launchIn(viewModelScope)
    }
}
