/*
 * Saves the font choice as its enum name under the font key of the given mutable preferences.
 */
package com.zendedex.common.repository.local

import androidx.datastore.preferences.core.MutablePreferences
import com.zendedex.common.model.FontOptions

suspend fun updateFontOptions(
    preferences: MutablePreferences,
    option: FontOptions,
) {
    preferences[CommonPrefs.FONT_KEY] = option.name
}
