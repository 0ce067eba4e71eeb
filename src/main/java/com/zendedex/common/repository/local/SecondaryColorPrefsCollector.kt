/*
 * Emits the stored secondary color from each Preferences snapshot, and prefs supplies the context
 * only when no value is stored.
 */
package com.zendedex.common.repository.local

import androidx.datastore.preferences.core.Preferences

import com.zendedex.common.R

import kotlinx.coroutines.flow.FlowCollector

class SecondaryColorPrefsCollector(
    private val collector: FlowCollector<String>,
    private val prefs: CommonPrefs
) : FlowCollector<Preferences> {
    /**
     * The fallback hex is lowercase and has no # prefix, so 0xFF112233 becomes ff112233.
     */
    override suspend fun emit(value: Preferences) {
        // Falls back to the theme's secondary color as a hex string
        collector.emit(
            value[CommonPrefs.SECONDARY_COLOR_KEY] ?:
            Integer.toHexString(prefs.context.getColor(R.color.secondary))
        )
    }
}
