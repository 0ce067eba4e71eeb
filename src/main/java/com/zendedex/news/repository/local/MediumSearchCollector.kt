/*
 * Turns each Preferences snapshot from upstream into one Boolean for the downstream collector.
 */
package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class MediumSearchCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An absent key emits true, so this flag reads as on until a value is stored.
        downstream.emit(value[NewsPrefs.MEDIUM_SEARCH_KEY] ?: true)
    }
}
