/*
 * Maps each Preferences snapshot to the refresh interval and forwards it downstream.
 */
package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshIntervalFlowCollector(
    private val collector: FlowCollector<Long>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset key yields 360, so every snapshot still produces one value.
        val minutes = value[NewsPrefs.REFRESH_INTERVAL_KEY] ?: 360L
        collector.emit(minutes)
    }
}
