/*
 * Exposes a preferences flow as a flow of theme key strings; each collect subscribes upstream and
 * maps every snapshot through ThemeKeyCollector.
 */
package com.zendedex.common.repository.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThemeKeyFlow(private val flow: Flow<Preferences>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(ThemeKeyCollector(collector = collector))
    }

}
