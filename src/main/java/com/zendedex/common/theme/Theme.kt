/*
 * Builds the app's MaterialTheme from the theme state held in AppStateHiltViewModel. The
 * dark-theme check picks one of the two schemes in Color.kt. The state's secondary colour then
 * overrides that scheme's secondary, and typography rebuilds the default Material styles with the
 * state's font family. Because the state is read through collectAsState, a change of colour or
 * font recomposes the whole themed content.
 */
package com.zendedex.common.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.font.FontFamily
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendedex.common.isFreaderInDarkTheme
import com.zendedex.common.presenters.AppStateHiltViewModel

/**
 * Applies the app's ThemeState: the light or dark palette with the chosen secondary color, and
 * the chosen font for all text styles.
 */
@Composable
fun FreaderTheme(content: @Composable () -> Unit) {
    // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so other
    // callers under the same owner share this state.
    val model: AppStateHiltViewModel = hiltViewModel()
    // themeState is collected without an initial value, so it must be a StateFlow; its current
    // value is used at once.
    val state by model.themeState.collectAsState()
    val palette = if (isFreaderInDarkTheme(model)) darkColorPalette else lightColorPalette
    // copy changes only secondary, so every other role keeps the chosen scheme's value.
    MaterialTheme(
        colorScheme = palette.copy(secondary = state.secondaryColor),
        typography = typography(state.font.fontFamily),
        content = content,
    )
}

/**
 * Typography() gives the Material defaults as the receiver. Each style is copied with only
 * fontFamily changed, so sizes, weights and letter spacing stay the defaults.
 */
private fun typography(font: FontFamily): Typography = Typography().run {
    Typography(
        displayLarge = displayLarge.copy(fontFamily = font),
        displayMedium = displayMedium.copy(fontFamily = font),
        displaySmall = displaySmall.copy(fontFamily = font),
        headlineLarge = headlineLarge.copy(fontFamily = font),
        headlineMedium = headlineMedium.copy(fontFamily = font),
        headlineSmall = headlineSmall.copy(fontFamily = font),
        titleLarge = titleLarge.copy(fontFamily = font),
        titleMedium = titleMedium.copy(fontFamily = font),
        titleSmall = titleSmall.copy(fontFamily = font),
        bodyLarge = bodyLarge.copy(fontFamily = font),
        bodyMedium = bodyMedium.copy(fontFamily = font),
        bodySmall = bodySmall.copy(fontFamily = font),
        labelLarge = labelLarge.copy(fontFamily = font),
        labelMedium = labelMedium.copy(fontFamily = font),
        labelSmall = labelSmall.copy(fontFamily = font),
    )
}
