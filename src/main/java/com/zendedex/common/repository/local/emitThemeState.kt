/*
 * Bundles theme options, font and color into one ThemeState, in that constructor order, and emits
 * it on the receiving collector.
 */
package com.zendedex.common.repository.local

import androidx.compose.ui.graphics.Color
import com.zendedex.common.model.FontOptions
import com.zendedex.common.model.ThemeOptions
import com.zendedex.common.model.ThemeState
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ThemeState>.emitThemeState(
    options: ThemeOptions,
    font: FontOptions,
    color: Color,
) = emit(
    ThemeState(
        options,
        font,
        color,
    )
)
