/*
 * Works as a suspend transform for a preferences edit, writing the layout option's name string
 * under the layout key and replacing any earlier value.
 */
package com.zendedex.common.repository.local

import androidx.datastore.preferences.core.MutablePreferences

import com.zendedex.common.LayoutOptions

private class SetLayoutOptionsEdit(private val option: LayoutOptions) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[CommonPrefs.LAYOUT_OPTIONS_KEY] = option.name
    }
}
