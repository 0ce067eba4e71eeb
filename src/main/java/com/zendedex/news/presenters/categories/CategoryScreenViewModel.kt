/*
 * Turns the category sources stream into screen state and offers a separate scroll-to-top signal
 * that views observe and another caller triggers.
 */
package com.zendedex.news.presenters.categories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zendedex.news.repository.use_case.GetCategorySourcesUseCase

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CategoryScreenViewModel(
    getCategorySourcesUseCase: GetCategorySourcesUseCase,
) : ViewModel() {
    /**
     * Starts as loading; each use-case emission becomes a loaded state, collected lazily from the
     * first subscriber for the view model's lifetime.
     */
    val state: StateFlow<CategoryState> = getCategorySourcesUseCase()
        .map {
            CategoryState(
                isLoading = false,
                sourcesPage = it
            )
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Lazily,
            initialValue = CategoryState(isLoading = true)
        )

    private val _scrollToTop = MutableStateFlow(false)
    val scrollToTop = _scrollToTop.asStateFlow()

    // Raises the scroll signal briefly, then resets it so it can fire again
    fun performScrollToTop(){
        viewModelScope.launch {
            _scrollToTop.value = true
            // StateFlow conflates values, so without this pause a collector could miss the true
            // value entirely.
            delay(100)
            _scrollToTop.value = false
        }
    }
}
