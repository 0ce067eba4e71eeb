/*
 * Shows the settings screen by overriding the title resource and the main composable content with
 * SettingsScreen.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.runtime.Composable
import com.zendedex.freader.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    override val title: Int = R.string.settings
    @Composable
    override fun GetMainContent() {
        SettingsScreen()
    }
}
