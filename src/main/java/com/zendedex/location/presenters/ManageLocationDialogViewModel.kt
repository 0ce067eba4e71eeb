/*
 * Backs the per-location menu dialog, and each action runs in a coroutine on the IO dispatcher
 * inside viewModelScope, so callers return at once and pending work is cancelled when the view
 * model is cleared. Deleting goes straight to the DAO. Pinning looks up an image for the
 * location's search name, builds shortcut info with it and passes that to requestPinShortcut.
 * Making a location primary reads the current list once and hands it to the DAO together with the
 * chosen id.
 */
package com.zendedex.location.presenters

import android.app.Application

import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zendedex.common.utils.requestPinShortcut

import com.zendedex.common.downloadImageAsBitmap
import com.zendedex.common.repository.use_case.GetSearchImageUseCase
import com.zendedex.common.utils.ShortcutManager
import com.zendedex.location.model.LocationEntity
import com.zendedex.location.repository.local.db.LocationDao
import com.zendedex.location.repository.use_case.GetLocationsUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class ManageLocationDialogViewModel(
    private val context: Application,
    private val getLocationsUseCase: GetLocationsUseCase,
    private val shortcutManager: ShortcutManager,
    private val getSearchImageUseCase: GetSearchImageUseCase,
    private val locationDao: LocationDao
) : ViewModel() {

    fun deleteLocation(location: LocationEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            locationDao.deleteLocation(location)
        }
    }

    fun installShortcut(location: LocationEntity) {
        viewModelScope.launch(Dispatchers.IO) {
           // Only the first emitted value is used; if the flow ends without one, or that value is
           // null, icon stays null and the shortcut is built without an icon.
           val icon = getSearchImageUseCase(location.searchName).firstOrNull()?.let {
               context.downloadImageAsBitmap(it)
            }

            val shortcutInfo = shortcutManager.getShortcutInfo(
                location.name,
                "com.zendedex.common.ACTION_LOCAL",
                location.id,
                icon?.let { IconCompat.createWithBitmap(icon) }
            )

            requestPinShortcut(context, shortcutInfo)
        }
    }

    fun setAsPrimary(location: LocationEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            // first() takes one snapshot of the list rather than collecting; it throws
            // NoSuchElementException if the flow completes without emitting.
            val currentLocations = getLocationsUseCase().first()
            locationDao
                .updateLocations(currentLocations, location.id)
        }
    }
}
