/*
 * Adapts a Preferences flow to a Boolean flow by wrapping each caller's collector in a
 * SourceGridCollector, so every snapshot emits, even when the flag is unchanged.
 */
package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SourceGridFlow (
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SourceGridCollector(collector))
    }
}
