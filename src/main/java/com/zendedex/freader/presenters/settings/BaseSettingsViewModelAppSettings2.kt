/*
 * Renders the theme preference row with the current theme's friendly title and opens the theme
 * dialog when tapped. The theme is collected from the shared preferences flow. Clicks go through
 * the shared handler with id 0, which calls back into showThemeOptions.
 */
package com.zendedex.freader.presenters.settings

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.zendedex.common.getSupportFragmentManager
import com.zendedex.common.model.ThemeOptions
import com.zendedex.common.presenters.Preference

internal class BaseSettingsViewModelAppSettings2 (
    private val model: BaseSettingsViewModel,
) {
    @Composable
    operator fun invoke() {
        // SYSTEM is shown until the flow emits its first value.
        val themeOptions by model.commonPrefs.themeOptions.collectAsState(ThemeOptions.SYSTEM)
        val context = LocalContext.current
        Preference(
            titleRes = com.zendedex.common.R.string.theme_options_title,
            message = stringResource(themeOptions.userFriendlyTitle),
            onClick = remember(context) { BaseSettingsViewModelAppSettings2Lambda0(context, 0) }
        )
    }

    companion object {
        fun showThemeOptions(context: Context) {
            val picker = ThemeOptionsDialogFragment()
            // The dialog's tag is its class's simple name. The !! throws if the context yields no
            // fragment manager.
            picker.show(context.getSupportFragmentManager()!!, picker::class.java.simpleName)
        }
    }
}
