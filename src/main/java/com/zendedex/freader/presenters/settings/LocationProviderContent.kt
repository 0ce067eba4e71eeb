/*
 * Shows the current location provider in the location settings and opens a provider dialog on
 * click. The provider name stored in locationPrefs is mapped to a LocationProvider, which supplies
 * the summary text. The dialog is shown through the support fragment manager reached from the
 * context.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.zendedex.common.getSupportFragmentManager
import com.zendedex.common.presenters.Preference
import com.zendedex.location.R
import com.zendedex.location.presenters.LocationProviderDialogFragment
import com.zendedex.location.repository.LocationProvider

/**
 * Displays the location provider option of the location settings
 */
@Composable
internal fun LocationProviderContent(model: BaseSettingsViewModel) {
    val context = LocalContext.current
    // Until the flow emits, "OPEN_METEO" is used, so the summary starts with that provider's name.
    val providerName =
        model.locationPrefs.locationProvider
            .collectAsState(initial = "OPEN_METEO").value
    // valueOf throws IllegalArgumentException if the stored name matches no LocationProvider
    // constant.
    val provider = LocationProvider.valueOf(providerName)

    Preference(
        titleRes = R.string.location_provider,
        message = stringResource(provider.userFriendlyName),
        onClick = {
            val fragment = LocationProviderDialogFragment()
            val fragmentManager = context.getSupportFragmentManager()!!
            fragment.show(fragmentManager, "LocationProviderDialogFragment")
        }
    )
}
