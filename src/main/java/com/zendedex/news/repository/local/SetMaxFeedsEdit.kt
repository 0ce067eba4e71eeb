package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.MutablePreferences

/**
 * An edit block that sets the maximum number of feeds.
 */
internal class SetMaxFeedsEdit(private val max: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        // Stored as given, with no range check, so zero or negative values persist.
        preferences[NewsPrefs.MAX_FEEDS_KEY] = max
    }
}
