/*
 * Reads SHOW_IGNORED_SOURCES from every snapshot and emits it downstream.
 */
package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class ShowIgnoredSourcesFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Unset means false, and repeated equal values are still emitted.
        val show = value[NewsPrefs.SHOW_IGNORED_SOURCES] ?: false
        collector.emit(show)
    }
}
