/*
 * Exposes the top-news widget refresh setting as a Long flow by collecting Preferences through
 * TopNewsRefreshFlowCollector.
 */
package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TopNewsRefreshFlow(
    private val flow: Flow<Preferences>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        flow.collect(TopNewsRefreshFlowCollector(collector))
    }
}
