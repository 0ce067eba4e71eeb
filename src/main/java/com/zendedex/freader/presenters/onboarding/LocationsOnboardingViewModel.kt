/*
 * Shows the location step of onboarding, driven by the default location that the injected use case
 * emits. While that value is null, the screen offers a button that opens LocationDialogFragment.
 * Once a location is present, it shows a saved message, the location's name and a hint that it can
 * be changed in settings. The view switches through recomposition whenever the collected value
 * changes, so nothing in this class stores the chosen location.
 */
package com.zendedex.freader.presenters.onboarding

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import com.zendedex.common.getSupportFragmentManager
import com.zendedex.freader.R
import com.zendedex.location.model.LocationEntity
import com.zendedex.location.presenters.LocationDialogFragment
import com.zendedex.location.repository.use_case.GetDefaultLocationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies the use case through the constructor, and the class keeps no other state.
 */
@HiltViewModel
class LocationsOnboardingViewModel @Inject constructor(
    private val getDefaultLocationUseCase: GetDefaultLocationUseCase
) : ViewModel() {
    @Composable
    fun MainContent() {
        // collectAsState starts from null, so the setup button shows until the use case first
        // emits and again whenever it emits null.
        val location: LocationEntity? by getDefaultLocationUseCase().collectAsState(null)
        val context: Context = LocalContext.current
        if (location == null) {
            val setupWeather = stringResource(R.string.setup_weather)
            // Keyed on context, so the same click lambda is reused across recompositions and
            // rebuilt only when the context changes.
            val onClick = remember(context) {
                {
                    val fragment = LocationDialogFragment()
                    // Each click creates a new dialog. The !! assertion requires the context to
                    // yield a fragment manager, otherwise the click throws.
                    fragment.show(context.getSupportFragmentManager()!!, "LocationDialogFragment")
                }
            }
            OnboardingButton(setupWeather, onClick)
        } else {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(R.string.code_saved),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )
                // location is a delegated property, so it can't be smart-cast after the null
                // check. The ?. operator and orEmpty turn a missing value into an empty string.
                Text(
                    text = location?.name.orEmpty(),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
                // Column spacing also applies around the spacer, so the name and the settings hint
                // end up 10 + 20 + 10 = 40 dp apart.
                Spacer(Modifier.height(20.dp))
                Text(
                    text = stringResource(R.string.change_later_in_settings),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
        }
    }
}
