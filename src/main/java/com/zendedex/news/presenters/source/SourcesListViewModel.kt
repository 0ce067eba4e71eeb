/*
 * Shows sources as either a grid or a list, chosen by a stored preference that the view model
 * turns into state kept for its whole lifetime.
 */
package com.zendedex.news.presenters.source

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendedex.common.model.Source
import com.zendedex.common.presenters.PageLoadingView
import com.zendedex.news.repository.local.NewsPrefs
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class SourcesListViewModel(newsPrefs: NewsPrefs) : ViewModel() {

    /**
     * Holds null until the preference flow first emits. Lazily starts collecting at the first
     * subscriber and keeps collecting until viewModelScope ends.
     */
    private val useSourceGridState = newsPrefs.useSourceGrid()
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    @Composable
    fun MainContent(
        sources: List<Source>,
        onSourceSelected: (Source) -> Unit
    ) {
        val uiState by useSourceGridState.collectAsState()

        Crossfade(targetState = uiState, label = "") { useSourceGrid ->
            when(useSourceGrid) {
                true -> SourcesGrid(sources, onSourceSelected)
                false -> SourcesList(sources, onSourceSelected)
                else -> PageLoadingView()
            }
        }
    }
}
