/*
 * Suspend preferences edit that stores the theme option's name string, not the option itself,
 * under the theme key.
 */
package com.zendedex.common.repository.local

import androidx.datastore.preferences.core.MutablePreferences

import com.zendedex.common.model.ThemeOptions

private class SetThemeOptionsEdit(private val option: ThemeOptions) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[CommonPrefs.THEME_KEY] = option.name
    }
}
