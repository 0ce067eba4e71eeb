/*
 * Shows IgnoredSourcesViewModel's ignored sources as a removable list marked with the
 * visibility-off icon. It shows a loading view while loading with none to show, and otherwise an
 * empty message.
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
 * The ignored sources (opened from Settings); each can be un-ignored.
 */
@AndroidEntryPoint
class IgnoredSourcesFragment : Hilt_IgnoredSourcesFragment() {
    private val viewModel: IgnoredSourcesViewModel by viewModels()

    override val title: Int = R.string.ignored_sources

    @Composable
    override fun GetMainContent() {
        val state by viewModel.state.collectAsState()
        when {
            // A non-empty list wins over loading, so a reload keeps the list on screen. Removing a
            // source passes its id to unignoreSource.
            state.ignoredSources.isNotEmpty() -> SourcesRemovableList(
                state.ignoredSources, com.zendedex.common.R.drawable.visibility_off
            ) { viewModel.unignoreSource(it.id) }
            state.isLoading -> PageLoadingView()
            else -> ErrorBox(stringResource(R.string.no_ignored_sources))
        }
    }
}
