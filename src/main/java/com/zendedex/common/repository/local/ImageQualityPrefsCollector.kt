/*
 * Reads the image quality entry from each Preferences snapshot and emits its string, or HIGH when
 * that key holds no value.
 */
package com.zendedex.common.repository.local

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class ImageQualityPrefsCollector(private val collector: FlowCollector<String>) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(value[CommonPrefs.IMAGE_QUALITY_KEY] ?: "HIGH")
    }
}
