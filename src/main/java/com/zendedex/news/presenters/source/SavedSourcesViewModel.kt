package com.zendedex.news.presenters.source

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendedex.common.repository.local.db.CommonDb
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class SavedSourcesViewModel @Inject constructor(
    commonDb: CommonDb,
) : ViewModel() {

    /**
     * Starts as null, until the database first emits, and collects from the database only while the
     * screen is subscribed.
     */
    val state = commonDb.savedSourceDao().getSavedSourcesFlow()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
}
