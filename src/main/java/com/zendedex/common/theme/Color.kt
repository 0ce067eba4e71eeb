/*
 * Holds fixed colours and the light and dark Material 3 schemes that FreaderTheme picks between.
 * Both schemes set the same roles, and any role left out keeps the library default.
 */
package com.zendedex.common.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

val DarkText = Color(0xFF1C1B1F)
val green = Color(0xFF4CAF50)
val purple = Color(0xFF9C27B0)

/**
 * This colour is private, so only the two schemes use it. FreaderTheme replaces their secondary
 * with the stored accent colour.
 */
private val Blue = Color(0xFF2196F3)

val lightColorPalette = lightColorScheme(
    primary = Color(0xFF1565C0),
    onPrimary = Color.White,
    secondary = Blue,
    onSecondary = Color.White,
    secondaryContainer = Color(0xFFD6E6FB),
    onSecondaryContainer = DarkText,
    background = Color.White,
    onBackground = DarkText,
    surface = Color.White,
    onSurface = DarkText,
)

val darkColorPalette = darkColorScheme(
    primary = Color(0xFF1E1E24),
    onPrimary = Color.White,
    secondary = Blue,
    onSecondary = Color.White,
    secondaryContainer = Color(0xFF2B3A4F),
    onSecondaryContainer = Color.White,
    background = Color(0xFF121212),
    onBackground = Color.White,
    surface = Color(0xFF121212),
    onSurface = Color.White,
)
