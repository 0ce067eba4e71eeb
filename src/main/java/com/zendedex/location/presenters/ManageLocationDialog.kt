/*
 * Shows a dialog with actions for one followed location: set it as primary (offered only when it
 * is not already the default), stop following it, or add it to the home screen. Each action hands
 * the location to a view model shared with the parent fragment, then dismisses the dialog. The
 * location travels as a Parcelable fragment argument written by getInstance and read back in
 * onCreate, before Content uses it.
 */
package com.zendedex.location.presenters

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Place
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.zendedex.common.presenters.DialogItem
import com.zendedex.location.R
import com.zendedex.location.model.LocationEntity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManageLocationDialog : Hilt_ManageLocationDialog() {

    private lateinit var location: LocationEntity
    /**
     * The view model is scoped to the parent fragment, so the dialog and its parent share one
     * instance; the dialog must be shown as a child of a fragment, or requireParentFragment
     * throws.
     */
    private val viewModel by viewModels<ManageLocationDialogViewModel>({ requireParentFragment() })


    @Composable
    override fun GetContent() = Content()

    @Composable
    fun Content() {
        Column(
            modifier = Modifier.padding(vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The primary location cannot be set as primary again
            if (!location.isDefault)
                DialogItem(
                    Icons.Outlined.Place,
                    stringResource(R.string.set_as_primary)
                ) {
                    viewModel.setAsPrimary(location)
                    // The dismiss call also works if the host's state has already been saved.
                    dismissAllowingStateLoss()
                }
            DialogItem(
                Icons.Filled.Star,
                stringResource(R.string.stop_following_location)

            ) {
                viewModel.deleteLocation(location)
                dismissAllowingStateLoss()
            }
            DialogItem(Icons.AutoMirrored.Filled.ExitToApp, stringResource(R.string.add_to_homescreen)) {
                viewModel.installShortcut (location)
                dismissAllowingStateLoss()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // If there are no arguments, requireArguments throws. If the entry is missing or of
        // another type, the value is null and requireNotNull throws.
        location = requireNotNull(requireArguments().let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                // API 33 and later use the typed lookup; older versions use the untyped call with
                // a safe cast, which yields null on a type mismatch.
                it.getParcelable(LOCATION_KEY, LocationEntity::class.java)
            else it.getParcelable<Parcelable>(LOCATION_KEY) as? LocationEntity

        })
        super.onCreate(savedInstanceState)
    }


    companion object {

        const val TAG = "ManageLocationDialog"

        private const val LOCATION_KEY = "article_key"

        /**
         * Creates the dialog with the location argument that onCreate requires.
         */
        fun getInstance(location: LocationEntity) = ManageLocationDialog().apply {
            arguments = Bundle().apply { putParcelable(LOCATION_KEY, location) }
        }
    }
}
