/*
 * Maps every Preferences snapshot to the top-news widget refresh value.
 */
package com.zendedex.news.repository.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class TopNewsRefreshFlowCollector(
    private val collector: FlowCollector<Long>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset key falls back to 360, matching RefreshIntervalFlowCollector's default.
        collector.emit(value[NewsPrefs.TOP_NEWS_WIDGET_REFRESH_KEY] ?: 360L)
    }
}
