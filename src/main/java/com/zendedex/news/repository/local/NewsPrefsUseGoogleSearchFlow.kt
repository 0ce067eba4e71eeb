/*
 * Turns a flow of Preferences into the Google search flag, which defaults to true when unset.
 */
package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewsPrefsUseGoogleSearchFlow(private val source: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect starts a new collection of the source.
        source.collect(NewsPrefsUseGoogleSearchCollector(collector))
    }
}
