package com.zendedex.freader.presenters.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.zendedex.common.presenters.Preference
import com.zendedex.freader.R
import com.zendedex.location.presenters.ManageLocationsFragment

/**
 * Displays the manage locations option of the location settings
 */
@Composable
internal fun LocationManageContent(model: BaseSettingsViewModel) {
    // The context is read during composition because the click lambda runs later, outside
    // composition.
    val context = LocalContext.current

    // Use the name of the default location,
    // if there is none use [R.string.set_location]
    val summary = model.getDefaultLocationUseCase()
        .collectAsState(initial = null).value?.name

    // While the flow has not emitted, the summary shows set_location, then saved_location with the
    // name as its format argument.
    Preference(
        titleRes = com.zendedex.location.R.string.manage_locations,
        message =
            if (summary != null) stringResource(R.string.saved_location, summary)
            else stringResource(R.string.set_location),

        onClick = {
            model.navigationManager.navigate(
                context = context,
                fragment = ManageLocationsFragment()
            )
        }
    )
}
