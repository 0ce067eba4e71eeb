/*
 * Adapts a preferences flow into a Boolean flow: each collect subscribes upstream and passes every
 * snapshot through NotificationsEnabledCollector with the same prefs.
 */
package com.zendedex.common.repository.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationsEnabledFlow(private val flow: Flow<Preferences>,
                               private val prefs: CommonPrefs) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(NotificationsEnabledCollector(collector = collector, prefs = prefs))
    }

}
