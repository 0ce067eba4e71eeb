/*
 * Stores useMediumSearch under NewsPrefs.MEDIUM_SEARCH_KEY and replaces any earlier value in the
 * given preferences.
 */
package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun setUseMediumSearchEdit(preferences: MutablePreferences, useMediumSearch: Boolean) {
    preferences[NewsPrefs.MEDIUM_SEARCH_KEY] = useMediumSearch
}
