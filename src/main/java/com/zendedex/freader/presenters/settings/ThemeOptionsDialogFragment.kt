/*
 * Shows a dialog listing every ThemeOptions value as a selectable row, marking the one currently
 * stored in CommonPrefs and saving a tapped choice back to it. The injected commonPrefs supplies
 * both the observed flow and the setter, so the selection mark follows whatever that flow emits,
 * not the tap itself.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import com.zendedex.common.R
import com.zendedex.common.model.ThemeOptions
import com.zendedex.common.repository.local.CommonPrefs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ThemeOptionsDialogFragment : Hilt_ThemeOptionsDialogFragment() {

    companion object {
        const val TAG = "ThemeOptionsDialogFragment"

    }

    @Inject
    lateinit var commonPrefs: CommonPrefs

    @Composable
    override fun GetItems() {
        // Until the preference flow first emits, SYSTEM is shown as the selected option.
        val state by commonPrefs.themeOptions.collectAsState(ThemeOptions.SYSTEM)
        // Rows appear in the enum's declaration order, and a row is marked only when the collected
        // state equals that entry.
        ThemeOptions.entries.forEach { options ->
            SettingView(
                title = options.userFriendlyTitle,
                selected = state == options
            ) {
                // The write runs off the main thread in the activity's scope, so closing the
                // dialog does not cancel it.
                requireActivity().lifecycleScope.launch(Dispatchers.IO) {
                    commonPrefs.setThemeOptions(options)
                }

            }
        }
    }

    /**
     * R here is com.zendedex.common.R, so the header string comes from the common module's
     * resources.
     */
    override val header: Int
        get() = R.string.theme_options_title
}
