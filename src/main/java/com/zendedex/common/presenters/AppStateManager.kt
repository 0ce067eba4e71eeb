/*
 * Defines app-wide state for theme, image quality and layout options, each offered as an
 * observable StateFlow and as a plain current value.
 */
package com.zendedex.common.presenters

import com.zendedex.common.LayoutOptions
import com.zendedex.common.model.ImageQuality
import com.zendedex.common.model.ThemeState
import kotlinx.coroutines.flow.StateFlow

interface AppStateManager {
    val themeState: ThemeState
    val themeStateFlow: StateFlow<ThemeState>
    val imageQualityState: StateFlow<ImageQuality>
    val imageQuality: ImageQuality
    val layoutOptionsState: StateFlow<LayoutOptions>
    val layoutOptions: LayoutOptions
}
