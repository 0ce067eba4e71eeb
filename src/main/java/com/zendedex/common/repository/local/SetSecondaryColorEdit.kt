/*
 * Suspend preferences edit that writes the given hex string under the secondary color key exactly
 * as passed.
 */
package com.zendedex.common.repository.local

import androidx.datastore.preferences.core.MutablePreferences

private class SetSecondaryColorEdit(private val hex: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[CommonPrefs.SECONDARY_COLOR_KEY] = hex
    }
}
