/*
 * Stores useRedditSearch under NewsPrefs.REDDIT_SEARCH_KEY and replaces any earlier value in the
 * given preferences.
 */
package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun setUseRedditSearchEdit(preferences: MutablePreferences, useRedditSearch: Boolean) {
    preferences[NewsPrefs.REDDIT_SEARCH_KEY] = useRedditSearch
}
