/*
 * Stores saveHistory under NewsPrefs.SAVE_HISTORY and replaces any earlier value in the given
 * preferences.
 */
package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun setSaveHistoryEdit(preferences: MutablePreferences, saveHistory: Boolean) {
    preferences[NewsPrefs.SAVE_HISTORY] = saveHistory
}
