/*
 * Turns each preferences snapshot into the URL-open preference string, falling back to EXTERNAL
 * when unset, with one value per upstream emission.
 */
package com.zendedex.common.repository.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UrlOpenPrefFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { collector.emit(it[CommonPrefs.URL_OPEN_PREF_KEY] ?: "EXTERNAL") }
    }
}
