/*
 * Forwards the SAVE_HISTORY value of each Preferences snapshot to the wrapped collector.
 */
package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class SaveHistoryFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset key is sent as false rather than skipped.
        collector.emit(value[NewsPrefs.SAVE_HISTORY] ?: false)
    }
}
