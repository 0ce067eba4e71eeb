/*
 * Maps a Preferences flow to secondary color strings and hands the same CommonPrefs to the fresh
 * collector created on each collect call.
 */
package com.zendedex.common.repository.local

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SecondaryColorPrefsFlow(
    private val upstream: Flow<Preferences>,
    private val prefs: CommonPrefs
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SecondaryColorPrefsCollector(collector, prefs))
    }
}
