/*
 * Turns a flow of theme names into ThemeOptions values; collect suspends until the upstream flow
 * completes, converting every name through ThemeOptionsCollector.
 */
package com.zendedex.common.repository.local

import com.zendedex.common.model.ThemeOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThemeOptionsFlow(private val flow: Flow<String>) : Flow<ThemeOptions> {

    override suspend fun collect(collector: FlowCollector<ThemeOptions>) {
        return flow.collect(ThemeOptionsCollector(collector = collector))
    }

}
