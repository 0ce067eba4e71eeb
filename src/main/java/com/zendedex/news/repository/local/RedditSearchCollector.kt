/*
 * Turns each Preferences snapshot from upstream into one Boolean for the downstream collector.
 */
package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class RedditSearchCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An absent key emits false, which is the opposite of the medium-search default of true.
        downstream.emit(value[NewsPrefs.REDDIT_SEARCH_KEY] ?: false)
    }
}
