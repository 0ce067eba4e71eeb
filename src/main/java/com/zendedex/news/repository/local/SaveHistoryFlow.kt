/*
 * Exposes the save-history setting as a Boolean flow by collecting the Preferences flow through
 * SaveHistoryFlowCollector, one value per snapshot.
 */
package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SaveHistoryFlow(
    private val flow: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(SaveHistoryFlowCollector(collector))
    }
}
