/*
 * Shows a dialog listing location providers, except OPEN_METEO, as rows with a circle that is
 * filled for the provider stored in LocationPrefs. Main collects the stored provider name as
 * Compose state, so the filled circle follows whatever the preference flow emits. Tapping a row
 * calls setLocationProvider, which saves the choice and then closes the dialog. GetContent renders
 * Main, and it reads locationPrefs, which Hilt must inject before composition.
 */
package com.zendedex.location.presenters

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.zendedex.common.getBarTextColor
import com.zendedex.common.presenters.DialogHeader
import com.zendedex.location.R
import com.zendedex.location.repository.LocationProvider
import com.zendedex.location.repository.local.LocationPrefs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class LocationProviderDialogFragment : Hilt_LocationProviderDialogFragment() {

    @Inject
    lateinit var locationPrefs: LocationPrefs

    /**
     * Stores the enum name rather than the display title, because Main compares the stored string
     * with provider.name. The write runs on Dispatchers.IO, and dismissal waits until it returns.
     * dismissAllowingStateLoss lets the dialog close even if the fragment's state has already been
     * saved.
     */
    private fun setLocationProvider(locationProvider: LocationProvider){
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                locationPrefs.setLocationProvider(locationProvider.name)
            }
            dismissAllowingStateLoss()
        }
    }

    @Composable
    override fun GetContent() {
        Main()
    }

    @Composable
    fun LocationProviderView(
        @StringRes stringRes: Int,
        selected: Boolean,
        onClick: () -> Unit
    ){
        // The clickable modifier covers the whole row, so tapping either the label or the circle
        // selects the provider.
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .clickable { onClick.invoke() }
                .padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = stringResource(id = stringRes))

            // The border is always drawn and the fill appears only when selected, giving a
            // radio-button look. Clipping to CircleShape keeps the rectangular background inside
            // the circle.
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .border(1.dp, getBarTextColor(), CircleShape)
                    .background(
                        if (selected)
                            getBarTextColor()
                        else
                            Color.Transparent,
                        RectangleShape
                    )
            )
        }
    }

    @Composable
    fun Main(){
        // Each emission from the preference flow recomposes the list and moves the filled circle.
        val locationProvider =
            locationPrefs.locationProvider.collectAsState(initial = "")

        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .wrapContentHeight()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DialogHeader(resId = R.string.location_provider)

            // Rows follow the enum's declaration order. return@forEach skips only the current
            // element, so the remaining providers are still listed.
            LocationProvider.entries.forEach { provider ->
                if(provider == LocationProvider.OPEN_METEO) return@forEach

                LocationProviderView(
                    stringRes = provider.userFriendlyTitle,
                    selected = locationProvider.value == provider.name,
                    onClick = {
                        setLocationProvider(provider)
                    }
                )
            }
        }
    }

    companion object{
        const val TAG = "LocationProviderDialogFragment"
    }

}
