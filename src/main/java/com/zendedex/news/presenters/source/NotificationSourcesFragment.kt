/*
 * Shows the sources that post notifications as a removable list, reading
 * NotificationSourcesViewModel's state and passing each remove tap back to it by the source's id.
 */
package com.zendedex.news.presenters.source

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.zendedex.common.presenters.ErrorBox
import com.zendedex.common.presenters.PageLoadingView
import com.zendedex.news.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The sources that post notifications (opened from Settings); each can be taken off.
 */
@AndroidEntryPoint
class NotificationSourcesFragment : Hilt_NotificationSourcesFragment() {
    private val viewModel: NotificationSourcesViewModel by viewModels()

    override val title: Int = R.string.notification_sources

    @Composable
    override fun GetMainContent() {
        val state by viewModel.state.collectAsState()
        // Order matters here: a non-empty list shows even while isLoading is set, the loading view
        // shows only while the list is empty, and an empty list that is not loading gets the
        // no-sources message.
        when {
            state.ignoredSources.isNotEmpty() -> SourcesRemovableList(
                state.ignoredSources, R.drawable.ic_remove_circle
            ) { viewModel.removeNotificationSource(it.id) }
            state.isLoading -> PageLoadingView()
            else -> ErrorBox(stringResource(R.string.no_notification_sources))
        }
    }
}
