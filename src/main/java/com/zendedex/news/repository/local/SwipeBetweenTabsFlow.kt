/*
 * Exposes the swipe-between-tabs setting as a Boolean flow; each collect wraps the downstream
 * collector in SwipeBetweenTabsFlowCollector.
 */
package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SwipeBetweenTabsFlow(
    private val flow: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(SwipeBetweenTabsFlowCollector(collector))
    }
}
