/*
 * Turns each Preferences snapshot from upstream into one Boolean for the downstream collector.
 */
package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SourceGridCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An absent SOURCES_GRID key emits false, so the grid counts as off until it is set.
        downstream.emit(value[NewsPrefs.SOURCES_GRID] ?: false)
    }
}
