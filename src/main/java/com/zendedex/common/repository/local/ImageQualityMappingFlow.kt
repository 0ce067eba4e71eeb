/*
 * Exposes a string flow as a flow of ImageQuality, and every collect call subscribes to upstream
 * anew through a fresh mapping collector.
 */
package com.zendedex.common.repository.local

import com.zendedex.common.model.ImageQuality

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ImageQualityMappingFlow(private val upstream:Flow<String>) : Flow<ImageQuality> {
    override suspend fun collect(collector: FlowCollector<ImageQuality>) {
        upstream.collect(ImageQualityMappingCollector(collector))
    }
}
