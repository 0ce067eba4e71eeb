/*
 * Current appearance settings; theme and font default to following the system.
 */
package com.zendedex.common.model

import androidx.compose.ui.graphics.Color

data class ThemeState(
    val theme: ThemeOptions = ThemeOptions.SYSTEM,
    val font: FontOptions = FontOptions.SYSTEM,
    val secondaryColor: Color = Color(0xFF2196F3)
)
