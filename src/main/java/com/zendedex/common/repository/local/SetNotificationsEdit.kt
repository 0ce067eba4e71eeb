/*
 * Suspend transform for a preferences edit that writes the given notifications flag, overwriting
 * any stored value.
 */
package com.zendedex.common.repository.local

import androidx.datastore.preferences.core.MutablePreferences

private class SetNotificationsEdit(private val enable: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[CommonPrefs.NOTIFICATIONS_KEY] = enable
    }
}
