/*
 * Writes the flag that NewsPrefsUseGoogleSearchCollector reads, so its true default no longer
 * applies once set.
 */
package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun setUseGoogleSearchEdit(preferences: MutablePreferences, useGoogleSearch: Boolean) {
    preferences[NewsPrefs.GOOGLE_SEARCH_KEY] = useGoogleSearch
}
