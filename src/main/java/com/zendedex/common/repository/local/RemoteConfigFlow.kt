/*
 * Turns each preferences snapshot into the remote-config flag, emitting true when the key is
 * absent, with one value per upstream emission.
 */
package com.zendedex.common.repository.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RemoteConfigFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect{ collector.emit(it[CommonPrefs.REMOTE_CONFIG_KEY] ?: true) }
    }
}
