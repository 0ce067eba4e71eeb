/*
 * Converts each string received from upstream into a LayoutOptions with valueOf and forwards the
 * result to the wrapped collector.
 */
package com.zendedex.common.repository.local

import com.zendedex.common.LayoutOptions

import kotlinx.coroutines.flow.FlowCollector

class LayoutOptionsMappingCollector(private val collector: FlowCollector<LayoutOptions>) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(LayoutOptions.valueOf(value))
    }

}
