/*
 * Renders the browser preference row, which shows how links are opened, and opens the browser
 * options dialog when tapped. Clicks go through the shared handler with id 3. The stored
 * preference is a string holding a BrowserOptions name, which is mapped back to the enum for its
 * display text.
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
import com.zendedex.common.model.BrowserOptions
import com.zendedex.common.presenters.Preference
import com.zendedex.freader.R

internal class BaseSettingsViewModelAppSettings5(
    private val model: BaseSettingsViewModel
) {
    @Composable
    operator fun invoke() {

        // The value is EXTERNAL's name until the flow emits.
        val urlOpenOption by model.commonPrefs.urlOpenPref().collectAsState(BrowserOptions.EXTERNAL.name)
        val context = LocalContext.current
        Preference(
            R.string.browser_options,
            stringResource(BrowserOptions.valueOf(urlOpenOption).userFriendlyName),
            onClick = remember(context) { BaseSettingsViewModelAppSettings2Lambda0(context, 3) }
        )
    }

    companion object {
        fun showBrowserOptions(context: Context) {
            BrowserOptionDialogFragment()
                .show(context.getSupportFragmentManager()!!, BrowserOptionDialogFragment::class.java.simpleName)
        }
    }
}
