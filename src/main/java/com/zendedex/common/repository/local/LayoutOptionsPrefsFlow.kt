/*
 * Turns a flow of Preferences snapshots into one layout string per snapshot, and each collect
 * starts a separate upstream collection.
 */
package com.zendedex.common.repository.local

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LayoutOptionsPrefsFlow(
    private val upstream: Flow<Preferences>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(LayoutOptionsPrefsCollector(collector))
    }
}
