/*
 * Turns a preferences flow into a boolean flow; ShowGamesFlowCollector does the mapping for each
 * snapshot.
 */
package com.zendedex.common.repository.local

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ShowGamesFlow(private val source: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call subscribes to source again, with a new wrapping collector.
        source.collect (
            ShowGamesFlowCollector(collector)
               )
    }
}
