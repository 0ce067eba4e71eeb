/*
 * Suspend preferences edit that writes the given URL open preference string under its key,
 * replacing any earlier value.
 */
package com.zendedex.common.repository.local

import androidx.datastore.preferences.core.MutablePreferences

private class SetUrlOpenPrefEdit(private val urlOpenPref: String) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[CommonPrefs.URL_OPEN_PREF_KEY] = urlOpenPref
    }
}
