package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class NewsPrefsUseGoogleSearchCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {
    /**
     * Emits for every upstream snapshot, so unchanged values repeat without de-duplication.
     */
    override suspend fun emit(value: Preferences) {
        // Google search is on unless it was explicitly turned off
        downstream.emit(value[NewsPrefs.GOOGLE_SEARCH_KEY] ?: true)
    }
}
