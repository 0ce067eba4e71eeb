/*
 * Stores interval unchanged under NewsPrefs.REFRESH_INTERVAL_KEY and replaces any earlier value.
 */
package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun setRefreshIntervalEdit(preferences: MutablePreferences, interval: Long) {
    preferences[NewsPrefs.REFRESH_INTERVAL_KEY] = interval
}
