/*
 * Renders the accent color row with a swatch of the current secondary color and opens the accent
 * color picker when tapped. The stored value is wrapped in a SecondaryColorFlow, remembered per
 * model and then collected as state. Clicks go through the shared handler with id 1.
 */
package com.zendedex.freader.presenters.settings

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

import com.zendedex.common.getSupportFragmentManager
import com.zendedex.common.presenters.ColorPickerPreference
import com.zendedex.common.repository.local.SecondaryColorFlow
import com.zendedex.freader.R

internal class BaseSettingsViewModelAppSettings3 (
    private val model: BaseSettingsViewModel
) {
    @Composable
    operator fun invoke() {
        // Remembering keeps the same flow instance across recompositions, so collection is not
        // restarted each time. Transparent is shown until the first value arrives.
        val accentColor by remember(model) { SecondaryColorFlow(model.commonPrefs.secondaryColor) }.collectAsState(Color.Transparent)
        val context = LocalContext.current
        ColorPickerPreference(
            titleRes = R.string.accent_color,
            color = accentColor,
            onClick = remember(context) { BaseSettingsViewModelAppSettings2Lambda0(context, 1) }
        )
    }

    companion object {
        fun showAccentColorPicker(context: Context) {
            AccentColorPickerFragment()
                .show(context.getSupportFragmentManager()!!, AccentColorPickerFragment::class.java.simpleName)
        }
    }
}
