/*
 * Adapts a Preferences flow into a Long flow: each collect wraps the downstream collector in
 * RefreshIntervalFlowCollector, which maps every snapshot.
 */
package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshIntervalFlow(
    private val flow: Flow<Preferences>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        flow.collect(RefreshIntervalFlowCollector(collector))
    }
}
