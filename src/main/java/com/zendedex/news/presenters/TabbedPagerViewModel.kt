/*
 * Merges a subclass-owned pager state with the swipe-between-tabs preference into one state flow,
 * and raises a short scroll-to-top signal. Subclasses write innerState, while screens read state.
 */
package com.zendedex.news.presenters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendedex.news.repository.local.NewsPrefs
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

abstract class TabbedPagerViewModel(
    newsPrefs: NewsPrefs,
) : ViewModel() {

    /**
     * Starts with isLoading true until a subclass publishes real content.
     */
    val innerState: MutableStateFlow<TabbedPagerState> =
        MutableStateFlow(TabbedPagerState(isLoading = true))
    /**
     * Eager sharing keeps this value current without collectors, and any swipeTabs written into
     * innerState is overwritten by the preference.
     */
    val state = newsPrefs.swipeBetweenTabs.combineTransform(innerState) { swipe, inner ->
        emit(inner.copy(swipeTabs = swipe))
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        TabbedPagerState(isLoading = true)
    )

    private val _scrollToTop = MutableStateFlow(false)
    var scrollToTop: StateFlow<Boolean> = _scrollToTop.asStateFlow()
        private set

    // Raises the scroll-to-top flag briefly so observers can react, then resets it.
    fun performScrollToTop() {
        viewModelScope.launch {
            _scrollToTop.value = true
            delay(100)
            _scrollToTop.value = false
        }
    }

}
