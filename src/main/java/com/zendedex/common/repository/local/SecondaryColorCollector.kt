/*
 * Converts each stored hex string into a Compose Color and forwards it downstream.
 */
package com.zendedex.common.repository.local

import android.graphics.Color as AndColor
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.FlowCollector

class SecondaryColorCollector(private val collector: FlowCollector<Color>) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // The stored hex value has no leading '#'
        val color = Color(AndColor.parseColor("#$value"))
        collector.emit(color)
    }

}
