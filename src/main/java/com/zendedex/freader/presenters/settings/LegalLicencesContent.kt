/*
 * Shows the licences entry of the legal settings. A click asks the view model to navigate to a new
 * LicencesFragment with the current context.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.zendedex.common.presenters.Preference
import com.zendedex.freader.R

/**
 * Displays the licences option of the legal settings
 */
@Composable
internal fun LegalLicencesContent(model: BaseSettingsViewModel) {
    // Captured here because the click lambda cannot read LocalContext.
    val context = LocalContext.current

    Preference(
        titleRes = R.string.licences,
        onClick = {
            model.navigate(context = context, fragment = LicencesFragment())
        }
    )
}
