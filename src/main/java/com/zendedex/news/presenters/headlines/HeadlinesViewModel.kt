/*
 * Feeds headline pages to a tabbed pager. At construction it subscribes, in viewModelScope, to the
 * headline use case and turns each Resource it emits into the inherited innerState, with tab
 * titles localized from the page keys. A separate Compose int state tracks the selected page. That
 * state starts at 0 and is not reset when pages reload.
 */
package com.zendedex.news.presenters.headlines

import android.app.Application

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.lifecycle.viewModelScope

import com.zendedex.common.R
import com.zendedex.common.Resource
import com.zendedex.common.model.getLocalizedName
import com.zendedex.news.model.kotlin.wrappers.HeadlinePage
import com.zendedex.news.presenters.TabbedPagerState
import com.zendedex.news.presenters.TabbedPagerViewModel
import com.zendedex.news.repository.local.NewsPrefs
import com.zendedex.news.repository.use_case.GetHeadlinePageUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class HeadlinesViewModel @Inject constructor(
    private val context: Application,
    private val getHeadlinePageUseCase: GetHeadlinePageUseCase,
    newsPrefs: NewsPrefs
) : TabbedPagerViewModel(newsPrefs) {
    /**
     * Backed by Compose snapshot state, so a composable reading currentPage recomposes when it
     * changes.
     */
    private val currentPageState: MutableIntState

    init {
        // Safe before currentPageState is set, because getPagesState never reads it.
        getPagesState()
        currentPageState = mutableIntStateOf(0)
    }

    var currentPage: Int
        set(value) {
            currentPageState.intValue = value
        }
        get() = currentPageState.intValue

    private fun getPagesState() {
        getHeadlinePageUseCase()
            .onEach { pages ->
                when (pages) {
                    is Resource.Success -> {
                        // A null data or null pages yields an empty map and so no tabs. If two
                        // keys localize to the same name, mapKeys keeps the later entry. Iteration
                        // order is kept, so tab order follows the source map.
                        val mPages = (pages.data?.pages ?: mapOf())
                            .mapKeys { getLocalizedName(context, it.key) }
                        // Replaces the whole state, so fields not passed here, such as a previous
                        // error, fall back to their defaults.
                        innerState.value =
                            TabbedPagerState(tabs = mPages.keys.toList(), pages = mPages.toMap())
                    }
                    is Resource.Loading -> {
                        // Keeps the current tabs and pages while only raising the loading flag.
                        innerState.value = innerState.value.copy(isLoading = true)
                    }
                    else -> {
                        // Any other Resource is treated as an error and drops previous pages. A
                        // null message falls back to the localized unknown-error text.
                        innerState.value = TabbedPagerState(
                            error = pages.message ?: context.getString(R.string.unknown_error)
                        )
                    }
                }
            }
            .launchIn(viewModelScope)
    }
}
