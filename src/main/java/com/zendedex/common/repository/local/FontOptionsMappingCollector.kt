/*
 * Converts each string received from upstream into a FontOptions with valueOf and forwards the
 * result to the wrapped collector.
 */
package com.zendedex.common.repository.local

import com.zendedex.common.model.FontOptions

import kotlinx.coroutines.flow.FlowCollector

class FontOptionsMappingCollector(private val collector: FlowCollector<FontOptions>): FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(FontOptions.valueOf(value))
    }
}
