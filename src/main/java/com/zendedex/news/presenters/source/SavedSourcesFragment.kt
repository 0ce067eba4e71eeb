package com.zendedex.news.presenters.source

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendedex.common.model.Source
import com.zendedex.common.navigation.NavigationViewModel
import com.zendedex.common.presenters.ErrorBox
import com.zendedex.common.presenters.PageLoadingView
import com.zendedex.news.R
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@Composable
fun MainContent(
    viewModel: SavedSourcesViewModel, sourcesListViewModel: SourcesListViewModel,
    navigationModel: NavigationViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val sources = viewModel.state.collectAsState().value
    // The list is shown only when non-empty; the initial null value shows the loading view, and an
    // empty saved list says that no source is saved.
    if (!sources.isNullOrEmpty()) {
        sourcesListViewModel.MainContent(sources, {
            navigateToSource(navigationModel, context, it)
        })
    } else if (sources == null) PageLoadingView()
    else ErrorBox(stringResource(R.string.no_saved_sources))
}

private fun navigateToSource(model: NavigationViewModel, context: Context, source: Source) {
    // Only the source id is handed to the destination.
    model.navigate(context, SourceFragment.getInstance(source.id))
}

/**
 * The saved sources, drawn as a list or grid by [sourcesListViewModel]; tapping one opens it.
 */
@AndroidEntryPoint
class SavedSourcesFragment : Hilt_SavedSourcesFragment() {
    @Inject
    lateinit var sourcesListViewModel: SourcesListViewModel

    private val viewModel: SavedSourcesViewModel by viewModels()

    override val title: Int = R.string.saved_sources

    @Composable
    override fun GetMainContent() {
        MainContent(viewModel, sourcesListViewModel)
    }
}
