/*
 * Stores useSourceGrid under NewsPrefs.SOURCES_GRID and replaces any earlier value in the given
 * preferences.
 */
package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun setSourceGridEdit(preferences: MutablePreferences, useSourceGrid: Boolean) {
    preferences[NewsPrefs.SOURCES_GRID] = useSourceGrid
}
