/*
 * Shows a list of candidate locations given at creation and saves whichever one the user taps.
 * getInstance packs the list into the fragment arguments, and onCreate reads it back into the
 * locations field before the Compose content uses it. GetContent renders a header and one
 * GeocodeLocationView row per entry, and tapping a row calls setLocation, which runs the injected
 * save use case and then dismisses the dialog.
 */
package com.zendedex.location.presenters

import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.lifecycleScope
import com.zendedex.location.model.LocationEntity
import com.zendedex.location.repository.use_case.SaveLocationWrapperUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class LocationSelectionDialogFragment: Hilt_LocationSelectionDialogFragment() {

    @Inject
    lateinit var saveLocationWrapperUseCase: SaveLocationWrapperUseCase

    companion object {
        const val TAG = "LocationSelectionDialogFragment"
        const val LOCATIONS_KEY = "locations"
        /**
         * The list goes into arguments rather than a field so it survives the system recreating
         * the fragment; it is copied into an ArrayList because putParcelableArrayList takes one.
         */
        fun getInstance(locations: List<LocationEntity>) = LocationSelectionDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(LOCATIONS_KEY, ArrayList(locations))
            }
        }
    }

    private lateinit var locations: List<LocationEntity>

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // This throws when the fragment was built without arguments, so it only works with
        // instances from getInstance.
        val bundle = requireArguments()
        // API 33 and later use the class-typed overload, while older versions fall back to the
        // deprecated untyped call, hence the suppression; a missing list ends in
        // IllegalArgumentException.
        locations = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelableArrayList(LOCATIONS_KEY, LocationEntity::class.java)
        } else {
            bundle.getParcelableArrayList(LOCATIONS_KEY)
        } ?: throw IllegalArgumentException("Required value was null.")
        super.onCreate(savedInstanceState)
    }

    @Composable
    override fun GetContent() {
        LazyColumn(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            contentPadding = PaddingValues(20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                Text("What location of yours is this ?")
            }

            // Rows follow list order, and an empty list leaves only the header.
            items(locations) { location ->
                GeocodeLocationView(location)
            }
        }
    }

    @Composable
    fun GeocodeLocationView(
        location: LocationEntity,
        model: LocationImageViewModel = hiltViewModel()
    ) {
        // The whole row is the tap target, and because padding comes after clickable it sits
        // inside the clickable area.
        Row(
            modifier = Modifier.fillMaxWidth().clickable { setLocation(location) }
                .padding(vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // location image
            model.LocationImage(modifier = Modifier.size(55.dp).clip(RoundedCornerShape(10.dp)), location)

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(location.name)
                Text(location.fullName, style = MaterialTheme.typography.labelSmall)
            }
        }
    }

    private fun setLocation(location: LocationEntity) {
        // If the fragment is destroyed before saving finishes, lifecycleScope cancels this
        // coroutine and no dismiss happens.
        lifecycleScope.launch {
            // Only the use case's first emission is awaited, on the IO dispatcher; a flow that
            // completes without emitting makes first throw, so the dismiss is skipped.
            withContext(Dispatchers.IO) { saveLocationWrapperUseCase(location).first() }
            // The state-loss variant avoids an exception when the host has already saved its
            // state.
            dismissAllowingStateLoss()
        }
    }
}
