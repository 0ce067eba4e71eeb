package com.zendedex.freader.presenters

import android.app.Application
import android.widget.Toast
import android.graphics.Color as AndColor

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zendedex.common.LayoutOptions
import com.zendedex.common.NetworkChecker
import com.zendedex.common.model.ImageQuality
import com.zendedex.common.model.ThemeState
import com.zendedex.common.presenters.AppStateManager
import com.zendedex.common.repository.local.CommonPrefs
import com.zendedex.freader.R

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * All states start eagerly in viewModelScope, so they hold their initial values (default theme,
 * STAGGERED_COLUMN layout, HIGH quality) until the first upstream value.
 */
class AppStateManagerImpl @Inject constructor(
    private val context: Application,
    commonPrefs: CommonPrefs,
    networkChecker: NetworkChecker
): ViewModel(), AppStateManager {

    // The stored accent colour is lowercase ARGB hex without '#'
    override val themeStateFlow: StateFlow<ThemeState> = commonPrefs.themeState.map { (theme, font, hex) ->
        ThemeState(theme, font, Color(AndColor.parseColor("#$hex")))
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        ThemeState()
    )

    /**
     * A default ThemeState until the prefs emit.
     */
    override val themeState: ThemeState get() = themeStateFlow.value

    // A lost network is only reported once it stays lost for 5 seconds; a restored one at once
    override val layoutOptionsState: StateFlow<LayoutOptions> = combineTransform(
        commonPrefs.layoutOptions, networkChecker.state.debounce { isAvailable -> if (isAvailable) 0L else 5000L }
    ) { options, isNetworkAvailable ->
        if (isNetworkAvailable) {
            emit(options)
        } else {
            // While offline the layout is forced to SIMPLE whatever the preference.
            emit(LayoutOptions.SIMPLE)
            // Shown each time either input emits while offline, so a preference change during an
            // outage shows it again.
            Toast.makeText(
                context,
                context.getString(R.string.no_network_toast),
                Toast.LENGTH_LONG
            ).show()
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, LayoutOptions.STAGGERED_COLUMN)

    override val imageQualityState: StateFlow<ImageQuality> = commonPrefs.imageQuality.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        ImageQuality.HIGH
    )

    override val imageQuality: ImageQuality get() = imageQualityState.value

    override val layoutOptions: LayoutOptions get() = layoutOptionsState.value

}
