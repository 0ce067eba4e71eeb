package com.zendedex.news.presenters.source

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendedex.common.repository.local.db.CommonDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class IgnoredSourcesViewModel(private val commonDb: CommonDb) : ViewModel() {

    /**
     * The ignored sources, looked up by the stored ids (a config refresh leaves the entries' source
     * links null); loading until the database first emits.
     */
    val state: StateFlow<IgnoredSourceState> = commonDb.ignoredSourceDao().getIgnoredSourcesIdsFlow()
        .flatMapLatest { ids -> commonDb.sourceDao().getSourcesByIdFlow(ids) }
        .map { IgnoredSourceState(ignoredSources = it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), IgnoredSourceState(isLoading = true))

    fun unignoreSource(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            commonDb.ignoredSourceDao().deleteIgnoredSource(id)
        }
    }
}
