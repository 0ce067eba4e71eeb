/*
 * Posts a notification for data of type N only when both the stored app flag and the system allow
 * it. attemptPostNotification sets up one shared channel, then asks the subclass for the
 * notification id and for the Notification built for that channel, and posts it.
 */
package com.zendedex.common.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.zendedex.common.R
import com.zendedex.common.repository.local.CommonPrefs
import kotlinx.coroutines.flow.first

abstract class AbstractNotificationHandler<N>(
    val context: Context,
    private val commonPrefs: CommonPrefs
) {
    /**
     * Posting with an id that is already shown replaces that notification rather than adding
     * another.
     */
    abstract fun getNotificationId(data: N): Int
    abstract suspend fun getNotification(data: N, channelId: String): Notification

    private suspend fun userEnabledNotifications(): Boolean {
        return commonPrefs.notificationsEnabled().first()
    }

    @SuppressLint("MissingPermission")
    suspend fun attemptPostNotification(data: N) {
        val notificationManagerCompat = NotificationManagerCompat.from(context)

        // The in-app setting is checked first; when it is off, nothing is created or posted, not
        // even the channel.
        if (!userEnabledNotifications()) return
        if (!notificationManagerCompat.areNotificationsEnabled()) return

        val channelName = context.getString(R.string.notification_channel)
        val sound = Settings.System.DEFAULT_NOTIFICATION_URI
        val audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT
        val channelDescription = context.getString(R.string.notification_channel_description)

        // Channel id and name share one string, so the same id reaches getNotification; creating
        // an existing channel again leaves most of its settings unchanged.
        val channel = NotificationChannel(
            channelName,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.description = channelDescription
        channel.group = null
        channel.setShowBadge(true)
        channel.setSound(sound, audioAttributes)
        channel.enableLights(false)
        channel.lightColor = Color.TRANSPARENT
        channel.vibrationPattern = null
        channel.enableVibration(false)

        val notificationManager = context.getSystemService(NotificationManager::class.java)
        notificationManager?.createNotificationChannel(channel)

        val notificationId = getNotificationId(data)
        val notification = getNotification(data, channelName)

        notificationManagerCompat.notify(notificationId, notification)
    }
}
