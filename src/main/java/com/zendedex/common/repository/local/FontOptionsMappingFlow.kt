/*
 * Exposes a string flow as a flow of FontOptions, and every collect call subscribes to upstream
 * anew through a fresh mapping collector.
 */
package com.zendedex.common.repository.local

import com.zendedex.common.model.FontOptions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FontOptionsMappingFlow(
    private val upstream: Flow<String>
) : Flow<FontOptions> {
    override suspend fun collect(collector: FlowCollector<FontOptions>) {
        upstream.collect(FontOptionsMappingCollector(collector))
    }
}
