/*
 * Reads the theme key from each preferences snapshot and emits it, or emits "SYSTEM" when the key
 * is absent.
 */
package com.zendedex.common.repository.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ThemeKeyCollector(private val collector: FlowCollector<String>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[CommonPrefs.THEME_KEY] ?: "SYSTEM")
    }

}
