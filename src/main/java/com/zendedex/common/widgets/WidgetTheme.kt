/*
 * Wraps widget content in a Glance theme built from the app's light and dark Compose color
 * palettes. Both palettes first get the same fixed primary color; then each palette role is paired
 * into a day/night ColorProvider, so Glance chooses the light or dark value from the device's
 * night mode when the widget renders. The widget background is not the palettes' background role
 * but the secondary container, moved slightly in tone by adjustColorToneForWidgetBackground.
 * Content reads all of these through GlanceTheme.colors.
 */
package com.zendedex.common.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.glance.GlanceTheme
import androidx.glance.color.ColorProvider
import androidx.glance.color.colorProviders
import com.zendedex.common.theme.darkColorPalette
import com.zendedex.common.theme.lightColorPalette

@Composable
fun FreaderWidgetTheme(
    content: @Composable () -> Unit
) {

    // copy changes only primary; every other role keeps the shared light palette's value, and the
    // dark palette below gets the identical primary, so primary looks the same in day and night.
    val customLightColorPalette = lightColorPalette.copy(
        primary = Color(0xFF2196F3)
    )

    val customDarkColorPalette = darkColorPalette.copy(
        primary = Color(0xFF2196F3)
    )

    // Each provider resolves to its day color in light mode and its night color in dark mode; the
    // pattern repeats for every role below.
    val primary = ColorProvider(
        day = customLightColorPalette.primary,
        night = customDarkColorPalette.primary
    )
    val onPrimary = ColorProvider(
        day = customLightColorPalette.onPrimary,
        night = customDarkColorPalette.onPrimary
    )
    val primaryContainer = ColorProvider(
        day = customLightColorPalette.primaryContainer,
        night = customDarkColorPalette.primaryContainer
    )
    val onPrimaryContainer = ColorProvider(
        day = customLightColorPalette.onPrimaryContainer,
        night = customDarkColorPalette.onPrimaryContainer
    )
    val secondary = ColorProvider(
        day = customLightColorPalette.secondary,
        night = customDarkColorPalette.secondary
    )
    val onSecondary = ColorProvider(
        day = customLightColorPalette.onSecondary,
        night = customDarkColorPalette.onSecondary
    )

    // Kept in locals because each secondary container color is used twice: once as-is for the
    // secondaryContainer role and once, tone-adjusted, for the widget background.
    val lightSecondaryContainer = customLightColorPalette.secondaryContainer
    val darkSecondaryContainer = customDarkColorPalette.secondaryContainer

    val secondaryContainer = ColorProvider(
        day = lightSecondaryContainer,
        night = darkSecondaryContainer
    )
    val onSecondaryContainer = ColorProvider(
        day = customLightColorPalette.onSecondaryContainer,
        night = customDarkColorPalette.onSecondaryContainer
    )


    val tertiary = ColorProvider(
        day = customLightColorPalette.tertiary,
        night = customDarkColorPalette.tertiary
    )
    val onTertiary = ColorProvider(
        day = customLightColorPalette.onTertiary,
        night = customDarkColorPalette.onTertiary
    )
    val tertiaryContainer = ColorProvider(
        day = customLightColorPalette.tertiaryContainer,
        night = customDarkColorPalette.tertiaryContainer
    )
    val onTertiaryContainer = ColorProvider(
        day = customLightColorPalette.onTertiaryContainer,
        night = customDarkColorPalette.onTertiaryContainer
    )
    val error = ColorProvider(
        day = customLightColorPalette.error,
        night = customDarkColorPalette.error
    )
    val errorContainer = ColorProvider(
        day = customLightColorPalette.errorContainer,
        night = customDarkColorPalette.errorContainer
    )
    val onError = ColorProvider(
        day = customLightColorPalette.onError,
        night = customDarkColorPalette.onError
    )
    val onErrorContainer = ColorProvider(
        day = customLightColorPalette.onErrorContainer,
        night = customDarkColorPalette.onErrorContainer
    )
    // This role stays the palette's plain background; only widgetBackground below takes the
    // adjusted secondary container.
    val background = ColorProvider(
        day = customLightColorPalette.background,
        night = customDarkColorPalette.background
    )
    val onBackground = ColorProvider(
        day = customLightColorPalette.onBackground,
        night = customDarkColorPalette.onBackground
    )
    val surface = ColorProvider(
        day = customLightColorPalette.surface,
        night = customDarkColorPalette.surface
    )
    val onSurface = ColorProvider(
        day = customLightColorPalette.onSurface,
        night = customDarkColorPalette.onSurface
    )

    // The variant, outline and inverse roles are passed through unchanged so that Glance
    // components using them follow the same palettes as the rest of the app.
    val surfaceVariant = ColorProvider(
        day = customLightColorPalette.surfaceVariant,
        night = customDarkColorPalette.surfaceVariant
    )
    val onSurfaceVariant = ColorProvider(
        day = customLightColorPalette.onSurfaceVariant,
        night = customDarkColorPalette.onSurfaceVariant
    )
    val outline = ColorProvider(
        day = customLightColorPalette.outline,
        night = customDarkColorPalette.outline
    )
    val inverseOnSurface = ColorProvider(
        day = customLightColorPalette.inverseOnSurface,
        night = customDarkColorPalette.inverseOnSurface
    )
    val inverseSurface = ColorProvider(
        day = customLightColorPalette.inverseSurface,
        night = customDarkColorPalette.inverseSurface
    )
    val inversePrimary = ColorProvider(
        day = customLightColorPalette.inversePrimary,
        night = customDarkColorPalette.inversePrimary
    )

    // Widget background is a tone-adjusted variant of the secondary container
    val widgetSecondaryContainer = ColorProvider(
        day = adjustColorToneForWidgetBackground(lightSecondaryContainer),
        night = adjustColorToneForWidgetBackground(darkSecondaryContainer)
    )

    // Every role is passed by name, so the order here does not matter. Example for
    // widgetBackground: a day secondary container with luminance 0.8 is above 0.5, so it is
    // blended 8% toward black, while a night container with luminance 0.1 is blended 8% toward
    // white.
    GlanceTheme(
        colors = colorProviders(
            primary = primary,
            onPrimary = onPrimary,
            primaryContainer = primaryContainer,
            onPrimaryContainer = onPrimaryContainer,
            secondary = secondary,
            onSecondary = onSecondary,
            secondaryContainer = secondaryContainer,
            onSecondaryContainer = onSecondaryContainer,
            tertiary = tertiary,
            onTertiary = onTertiary,
            tertiaryContainer = tertiaryContainer,
            onTertiaryContainer = onTertiaryContainer,
            error = error,
            errorContainer = errorContainer,
            onError = onError,
            onErrorContainer = onErrorContainer,
            background = background,
            onBackground = onBackground,
            surface = surface,
            onSurface = onSurface,
            surfaceVariant = surfaceVariant,
            onSurfaceVariant = onSurfaceVariant,
            outline = outline,
            inverseOnSurface = inverseOnSurface,
            inverseSurface = inverseSurface,
            inversePrimary = inversePrimary,
            widgetBackground = widgetSecondaryContainer
        )
    ) {
        // Only composables called inside this lambda see the custom colors; anything rendered
        // outside this wrapper keeps Glance's own theme.
        content()
    }
}
