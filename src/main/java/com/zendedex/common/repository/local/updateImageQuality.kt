/*
 * Saves the image quality as its enum name, so reading it back needs the same constant name.
 */
package com.zendedex.common.repository.local

import androidx.datastore.preferences.core.MutablePreferences
import com.zendedex.common.model.ImageQuality

suspend fun updateImageQuality(
    preferences: MutablePreferences,
    imageQuality: ImageQuality,
) {
    preferences[CommonPrefs.IMAGE_QUALITY_KEY] = imageQuality.name
}
