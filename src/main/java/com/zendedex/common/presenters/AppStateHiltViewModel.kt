/*
 * Makes the app state manager's layout and theme flows available to the UI layer, along with a
 * one-time read of the current theme.
 */
package com.zendedex.common.presenters

import androidx.lifecycle.ViewModel
import com.zendedex.common.LayoutOptions
import com.zendedex.common.model.ThemeState
import kotlinx.coroutines.flow.StateFlow

class AppStateHiltViewModel constructor(
    private val appStateManager: AppStateManager
) : ViewModel() {
    val layoutOptionsState: StateFlow<LayoutOptions> = appStateManager.layoutOptionsState
    val themeState: StateFlow<ThemeState> = appStateManager.themeStateFlow
    /**
     * Returns a single value rather than a flow, for callers that need the theme without
     * collecting.
     */
    fun getCurrentThemeState(): ThemeState {
        return appStateManager.themeState
    }
}
