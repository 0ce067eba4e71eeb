/*
 * Reads the layout entry from each Preferences snapshot and emits its string, or STAGGERED_COLUMN
 * when that key holds no value.
 */
package com.zendedex.common.repository.local

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class LayoutOptionsPrefsCollector(
    private val collector: FlowCollector<String>
): FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[CommonPrefs.LAYOUT_OPTIONS_KEY] ?: "STAGGERED_COLUMN")
    }
}
