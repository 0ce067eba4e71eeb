/*
 * Turns a label, action and optional extra into a shortcut through ShortcutManager and asks the
 * platform to pin it with the Application context, either at once or after fetching an icon.
 */
package com.zendedex.common.presenters

import android.app.Application

import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zendedex.common.utils.requestPinShortcut

import com.zendedex.common.downloadImageAsBitmap
import com.zendedex.common.utils.ShortcutManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShortcutManagerViewModel(
    private val context: Application,
    private val shortcutManager: ShortcutManager,
) : ViewModel() {

    /**
     * A call with three positional strings binds here, so the third becomes extra; iconUrl needs a
     * fourth argument or naming.
     */
    fun installShortcut(label: String, action: String, extra: String? = null) {
        shortcutManager
            .getShortcutInfo(label, action, extra)
            .let { requestPinShortcut(context, it) }
    }

    // Downloads the icon off the main thread; the shortcut is still pinned without an icon if the download fails.
    fun installShortcut(label: String, action: String, iconUrl: String, extra: String? = null) {
        // The coroutine is cancelled if the ViewModel is cleared, which can drop the pin request.
        viewModelScope.launch(Dispatchers.IO) {
            val image = context
                .downloadImageAsBitmap(iconUrl)
                ?.let { IconCompat.createWithBitmap(it) }

            val shortcut = shortcutManager.getShortcutInfo(label, action, extra, image)
            requestPinShortcut(context, shortcut)
        }
    }
}
