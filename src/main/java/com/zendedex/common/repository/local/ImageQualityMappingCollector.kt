/*
 * Converts each string received from upstream into an ImageQuality with valueOf and forwards the
 * result to the wrapped collector.
 */
package com.zendedex.common.repository.local

import com.zendedex.common.model.ImageQuality

import kotlinx.coroutines.flow.FlowCollector

class ImageQualityMappingCollector(private val collector: FlowCollector<ImageQuality>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(ImageQuality.valueOf(value))
    }

}
