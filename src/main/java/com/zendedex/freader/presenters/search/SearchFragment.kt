package com.zendedex.freader.presenters.search

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.zendedex.freader.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt needs this annotation to build the injected view model.
 */
@AndroidEntryPoint
class SearchFragment: BaseComposableFragment() {
    /**
     * Fragment-scoped, so the header's SearchBar and MainContent share one SearchViewModel
     * instance.
     */
    private val viewModel: SearchViewModel by viewModels()

    override val title: Int
        get() = R.string.app_name

    @Composable
    override fun GetMainContent() {
        MainContent(viewModel = viewModel) {
            showAppBar()
        }
    }

    @Composable
    override fun GetHeader() {
        SearchBar(viewModel = viewModel)
    }
}
