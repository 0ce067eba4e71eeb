/*
 * Maps each theme name to its ThemeOptions constant; valueOf throws IllegalArgumentException when
 * no constant has that exact name.
 */
package com.zendedex.common.repository.local

import com.zendedex.common.model.ThemeOptions
import kotlinx.coroutines.flow.FlowCollector

class ThemeOptionsCollector(private val collector: FlowCollector<ThemeOptions>) :
    FlowCollector<String> {

    override suspend fun emit(value: String) {
        collector.emit(ThemeOptions.valueOf(value))
    }

}
