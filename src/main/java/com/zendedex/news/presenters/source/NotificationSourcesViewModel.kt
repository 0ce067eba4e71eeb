/*
 * Turns the stored notification-source ids into Source rows for the screen, and deletes an id off
 * the main thread when the user removes one.
 */
package com.zendedex.news.presenters.source

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendedex.common.repository.local.db.CommonDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NotificationSourcesViewModel(private val commonDb: CommonDb) : ViewModel() {

    /**
     * The sources that post notifications, looked up by the stored ids; loading until the
     * database first emits.
     */
    val state: StateFlow<IgnoredSourceState> = commonDb.notificationSourceDao().notificationSourcesFlow
        .flatMapLatest { ids -> commonDb.sourceDao().getSourcesByIdFlow(ids) }
        .map { IgnoredSourceState(ignoredSources = it) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), IgnoredSourceState(isLoading = true))

    /**
     * Only the stored id is deleted; state is not changed here but follows the next list the ids
     * flow emits, and flatMapLatest then cancels the lookup for the old ids in favour of the new
     * one.
     */
    fun removeNotificationSource(id: String) {
        viewModelScope.launch(Dispatchers.IO) {
            commonDb.notificationSourceDao().deleteNotificationSource(id)
        }
    }
}
