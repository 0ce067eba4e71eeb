/*
 * Exposes a string flow as a flow of LayoutOptions, and every collect call subscribes to upstream
 * anew through a fresh mapping collector.
 */
package com.zendedex.common.repository.local

import com.zendedex.common.LayoutOptions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LayoutOptionsMappingFlow(
    private val upstream: Flow<String>
) : Flow<LayoutOptions> {
    override suspend fun collect(collector: FlowCollector<LayoutOptions>) {
        upstream.collect(LayoutOptionsMappingCollector(collector))
    }
}
