/*
 * Adapts a flow of stored hex strings into a Color flow by sending every value through
 * SecondaryColorCollector on each collect.
 */
package com.zendedex.common.repository.local

import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SecondaryColorFlow(private val flow: Flow<String?>) : Flow<Color> {

    override suspend fun collect(collector: FlowCollector<Color>) {
        flow.collect(SecondaryColorCollector(collector))
    }

}
