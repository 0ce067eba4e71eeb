/*
 * Suspend preferences edit that writes the show-error-activity flag; ShowErrorActivityFlow reads
 * an absent value as true.
 */
package com.zendedex.common.repository.local

import androidx.datastore.preferences.core.MutablePreferences

private class SetShowErrorActivityEdit(private val enable: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[CommonPrefs.SHOW_ERROR_ACTIVITY_KEY] = enable
    }
}
