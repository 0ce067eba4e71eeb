/*
 * Stores qotd under NewsPrefs.QOTD_SOURCE and replaces any earlier value in the given preferences.
 */
package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun setQotdSourceEdit(preferences: MutablePreferences, qotd: String) {
    preferences[NewsPrefs.QOTD_SOURCE] = qotd
}
