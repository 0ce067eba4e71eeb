/*
 * Stores time unchanged under NewsPrefs.TOP_NEWS_WIDGET_REFRESH_KEY and replaces any earlier
 * value.
 */
package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun setTopNewsRefreshEdit(preferences: MutablePreferences, time: Long) {
    preferences[NewsPrefs.TOP_NEWS_WIDGET_REFRESH_KEY] = time
}
