/*
 * Turns the source flow that GetMoreSourcesUseCase returns for a category into a StateFlow that
 * MoreFragment collects.
 */
package com.zendedex.news.presenters.categories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendedex.news.repository.use_case.GetMoreSourcesUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MoreScreenViewModel(
    private val getMoreSourcesUseCase: GetMoreSourcesUseCase
) : ViewModel() {

    /**
     * The state starts out loading, so the screen shows PageLoadingView until the first emission.
     */
    private val _state = MutableStateFlow(MoreSourcesState(isLoading = true))
    val state: StateFlow<MoreSourcesState> = _state.asStateFlow()

    fun getSources(category: String) {
        // Upstream work runs on Dispatchers.IO, and collection lives in viewModelScope, so it
        // stops when the view model is cleared.
        getMoreSourcesUseCase.invoke(category)
            .flowOn(Dispatchers.IO)
            .onEach {
                _state.value = MoreSourcesState(sources = it)
            }
            .launchIn(viewModelScope)
    }
}
