/*
 * Emits one Boolean per Preferences snapshot, taken from SWIPE_BETWEEN_TABS.
 */
package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class SwipeBetweenTabsFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key counts as false, so swiping stays off until set.
        val swipe = value[NewsPrefs.SWIPE_BETWEEN_TABS] ?: false
        collector.emit(swipe)
    }
}
