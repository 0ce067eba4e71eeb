/*
 * Stores showIgnoredSources under NewsPrefs.SHOW_IGNORED_SOURCES and replaces any earlier value in
 * the given preferences.
 */
package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun setShowIgnoredSourcesEdit(preferences: MutablePreferences, showIgnoredSources: Boolean) {
    preferences[NewsPrefs.SHOW_IGNORED_SOURCES] = showIgnoredSources
}
