package com.zendedex.common.utils

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat

/**
 * Builds launcher shortcut info from a label and an action.
 */
interface ShortcutManager {
    /**
     * extra and icon default to null when callers omit them.
     */
    fun getShortcutInfo(
        label: String,
        action: String,
        extra: String? = null,
        icon: IconCompat? = null
    ): ShortcutInfoCompat
}

/**
 * Asks the launcher to pin the shortcut; launchers that cannot pin ignore the request.
 */
fun requestPinShortcut(context: Context, shortcut: ShortcutInfoCompat): Boolean =
    ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)
