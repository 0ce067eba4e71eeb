/*
 * Exposes the show-ignored-sources setting as a Boolean flow; each collect routes upstream
 * Preferences through ShowIgnoredSourcesFlowCollector for mapping.
 */
package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShowIgnoredSourcesFlow(
    private val flow: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ShowIgnoredSourcesFlowCollector(collector))
    }
}
