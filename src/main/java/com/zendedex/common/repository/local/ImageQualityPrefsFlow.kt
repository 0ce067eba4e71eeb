/*
 * Turns a flow of Preferences snapshots into one image quality string per snapshot, and each
 * collect starts a separate upstream collection.
 */
package com.zendedex.common.repository.local

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ImageQualityPrefsFlow(
    private val upstream: Flow<Preferences>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(ImageQualityPrefsCollector(collector))
    }
}
