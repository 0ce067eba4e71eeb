/*
 * Shows the current article layout as a preference row and opens LayoutOptionsDialogFragment when
 * it is tapped. The summary is the userFriendlyName string of the layout collected from
 * commonPrefs, so it updates each time that flow emits a new choice.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.zendedex.common.LayoutOptions
import com.zendedex.common.presenters.Preference
import com.zendedex.common.supportFragmentManager
import com.zendedex.freader.R

@Composable
internal fun NewsSettingsLayoutItem(model: BaseSettingsViewModel) {
    val context = LocalContext.current
    // STAGGERED_COLUMN is shown only until the flow's first emission arrives.
    val currentLayout by model.commonPrefs.layoutOptions
        .collectAsState(LayoutOptions.STAGGERED_COLUMN)

    fun showLayoutDialog() {
        val dialog = LayoutOptionsDialogFragment()
        // The !! throws a NullPointerException if no fragment manager can be found from this
        // context, so this item needs a host that provides one.
        val supportFragmentManager = context.supportFragmentManager!!

        dialog.show(supportFragmentManager, "LayoutOptionsDialogFragment")
    }

    Preference(
        titleRes = R.string.layout_options,
        message = stringResource(id = currentLayout.userFriendlyName),
        onClick = ::showLayoutDialog,
    )
}
