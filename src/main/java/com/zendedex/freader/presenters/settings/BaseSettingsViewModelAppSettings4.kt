/*
 * Renders the font preference row with the current font option's friendly title and opens the font
 * dialog when tapped. The value comes from the shared preferences flow. Clicks go through the
 * shared handler with id 2, which calls showFontOptions.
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
import com.zendedex.common.model.FontOptions
import com.zendedex.common.presenters.Preference

internal class BaseSettingsViewModelAppSettings4 (
    private val model: BaseSettingsViewModel
) {
    @Composable
    operator fun invoke() {
        // SYSTEM is shown until the flow emits.
        val fontOptions by model.commonPrefs.fontOptions.collectAsState(FontOptions.SYSTEM)
        val context = LocalContext.current
        Preference(
            titleRes = com.zendedex.common.R.string.font_options_title,
            message = stringResource(fontOptions.userFriendlyTitle),
            onClick = remember(context) { BaseSettingsViewModelAppSettings2Lambda0(context, 2) }
        )
    }

    companion object {
        fun showFontOptions(context: Context) {
            // The dialog is tagged with its class's simple name, and the context must yield a
            // fragment manager.
            FontOptionsDialogFragment()
                .show(context.getSupportFragmentManager()!!, FontOptionsDialogFragment::class.java.simpleName)
        }
    }
}
