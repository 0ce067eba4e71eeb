package com.zendedex.common.utils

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
