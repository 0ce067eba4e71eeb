package com.zendedex.news.presenters.categories

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendedex.common.navigation.NavigationViewModel
import com.zendedex.common.presenters.ErrorBox
import com.zendedex.common.presenters.PageLoadingView
import com.zendedex.news.R
import com.zendedex.news.presenters.source.SourceFragment
import com.zendedex.news.presenters.source.SourcesListViewModel

@Composable
fun MainContent(
    category: String,
    viewModel: MoreScreenViewModel,
    sourcesListViewModel: SourcesListViewModel,
    navigationViewModel: NavigationViewModel = hiltViewModel()
) {
    // Read during composition, because LocalContext cannot be accessed inside the click callback.
    val context = LocalContext.current
    val state by viewModel.state.collectAsState()
    // Order matters: any sources win over isLoading, and an empty state that is not loading,
    // including an empty result, shows the not-found error.
    when {
        state.sources.isNotEmpty() ->
            sourcesListViewModel.MainContent(state.sources) { source ->
                navigationViewModel.navigate(
                    context,
                    SourceFragment.getInstance(source.id, category)
                )
            }
        state.isLoading ->
            PageLoadingView()
        else -> ErrorBox(
            stringResource(R.string.categories_not_found)
        )
    }
}
