/*
 * Builds launcher shortcuts that reopen MainActivity with a given action and an optional extra
 * string. If no icon is given, the round launcher icon is used.
 */
package com.zendedex.freader.utils

import android.app.Application
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat
import com.zendedex.common.utils.ShortcutManager
import com.zendedex.freader.MainActivity
import com.zendedex.freader.R

class ShortcutManagerImpl(private val context: Application) : ShortcutManager {

    override fun getShortcutInfo(label: String, action: String, extra: String?, icon: IconCompat?): ShortcutInfoCompat =
        ShortcutInfoCompat.Builder(context, action + label).apply {
            setShortLabel(label)
            setIcon(icon ?: IconCompat.createWithResource(context, R.mipmap.ic_launcher_round))
            setIntent(Intent(context, MainActivity::class.java).apply {
                this.action = action
                putExtra("com.zendedex.common.ACTION_EXTRA", extra)
                // These flags clear any activities above MainActivity and allow the launch from
                // outside an activity.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }.build()

}
