/*
 * Stores swipe under NewsPrefs.SWIPE_BETWEEN_TABS and replaces any earlier value in the given
 * preferences.
 */
package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun setSwipeBetweenTabsEdit(preferences: MutablePreferences, swipe: Boolean) {
    preferences[NewsPrefs.SWIPE_BETWEEN_TABS] = swipe
}
