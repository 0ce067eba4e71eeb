/*
 * Forwards fragment navigation to a NavigationManager and link opening to a UrlHandler.
 */
package com.zendedex.common.navigation

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NavigationViewModel(
    private val urlHandler: UrlHandler,
    private val navigationManager: NavigationManager
) : ViewModel() {
    fun navigate(context: Context, fragment: Fragment) {
        navigationManager.navigate(context, fragment)
    }

    fun openUrl(context: Context, url: String) {
        // Launched on the IO dispatcher within viewModelScope, so the preference read is cancelled
        // once the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            urlHandler.openUrl(context, url)
        }
    }
}
