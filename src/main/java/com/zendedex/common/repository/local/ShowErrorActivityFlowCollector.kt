/*
 * Maps each preferences snapshot to the show-error-activity flag and passes it downstream.
 */
package com.zendedex.common.repository.local

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

public class ShowErrorActivityFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key yields true, and repeated values are still forwarded.
        collector.emit(
                value[CommonPrefs.SHOW_ERROR_ACTIVITY_KEY] ?: true
                      )
    }

}
