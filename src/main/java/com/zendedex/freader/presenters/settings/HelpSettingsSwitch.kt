/*
 * Binds the error-reporting switch to the showErrorActivity preference flow and writes every
 * toggle back through the view model's setShowErrorActivity.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import com.zendedex.common.presenters.SwitchPreference
import com.zendedex.freader.R

/**
 * Displays the error reporting switch of the help settings
 */
@Composable
internal fun HelpSettingsSwitch(model: BaseSettingsViewModel) {
    // Shows false until the flow emits its first value, so the switch can briefly appear off even
    // when the preference is on.
    val isShowing =
        model.commonPrefs.showErrorActivity()
            .collectAsState(false).value

    SwitchPreference(
        title = R.string.show_error_reporting_dialog,
        checked = isShowing,
        onCheckedChange = model::setShowErrorActivity
    )
}
