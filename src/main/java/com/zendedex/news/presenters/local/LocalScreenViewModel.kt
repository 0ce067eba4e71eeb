/*
 * Backs the local news screen. It merges the swipe-between-tabs preference with the saved
 * locations into one state stream. It also offers actions to pin a home-screen shortcut and to
 * open the source-info or location-management screens through the navigation manager.
 */
package com.zendedex.news.presenters.local

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zendedex.common.utils.requestPinShortcut

import com.zendedex.common.navigation.NavigationManager
import com.zendedex.common.utils.ShortcutManager
import com.zendedex.location.presenters.ManageLocationsFragment
import com.zendedex.location.repository.use_case.GetLocationsUseCase
import com.zendedex.news.R
import com.zendedex.news.repository.local.NewsPrefs

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.stateIn

class LocalScreenViewModel(
    private val context: Application,
    private val shortcutManager: ShortcutManager,
    private val navigationManager: NavigationManager,
    getLocationsUseCase: GetLocationsUseCase,
    newsPrefs: NewsPrefs
) : ViewModel() {

    /**
     * combineTransform emits only after both flows have produced a value, so collectors see the
     * loading placeholder until then. Eagerly starts collecting as soon as the view model exists.
     * Each later emission has loading false.
     */
    val state: StateFlow<LocalPageState> = combineTransform(
        newsPrefs.swipeBetweenTabs,
        getLocationsUseCase()
    ) { sbt, locs ->
        emit(LocalPageState(swipeTabs = sbt, locations = locs))
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = LocalPageState(loading = true)
    )

    fun installShortcut() {
        val name = context.getString(R.string.local_news)
        val link = "com.zendedex.common.ACTION_LOCAL"
        // The shortcut is built from the localized label and the action string.
        val shortcutInfo = shortcutManager.getShortcutInfo(name, link)
        requestPinShortcut(context, shortcutInfo)
    }

    /**
     * Navigates with the caller's context, not the stored Application.
     */
    fun localSourceInfo(context: Context) {
        navigationManager.navigate(context, LocalSourceInfoFragment())
    }

    fun manageLocations(context: Context) {
        navigationManager.navigate(context, ManageLocationsFragment())
    }
}
