/*
 * Suspend preferences edit that stores the remote config boolean under its key, overwriting any
 * previous value there.
 */
package com.zendedex.common.repository.local

import androidx.datastore.preferences.core.MutablePreferences

private class SetRemoteConfigEdit(private val useRemoteConfig: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[CommonPrefs.REMOTE_CONFIG_KEY] = useRemoteConfig
    }
}
