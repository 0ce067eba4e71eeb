/*
 * Turns each preferences snapshot into a Boolean for notifications: the stored flag wins when
 * present, otherwise the current system setting for this app's notifications is used.
 */
package com.zendedex.common.repository.local

import androidx.core.app.NotificationManagerCompat
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class NotificationsEnabledCollector(private val collector: FlowCollector<Boolean>,
                                    private val prefs: CommonPrefs) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // The system check runs only when the key is missing, once for every such snapshot.
        val enabled = value[CommonPrefs.NOTIFICATIONS_KEY] ?: prefs.context.let { context ->
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
        collector.emit(enabled)
    }

}
