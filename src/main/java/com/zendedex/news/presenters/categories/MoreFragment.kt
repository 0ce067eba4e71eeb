/*
 * Lists the sources of one category and opens a source's page when one is tapped. The fragment
 * reads the category from its arguments in onCreate and asks MoreScreenViewModel to load that
 * category's sources. The composable MainContent then collects the view model's state and chooses
 * between the source list, a loading view and an error box.
 */
package com.zendedex.news.presenters.categories

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendedex.common.navigation.NavigationViewModel
import com.zendedex.common.model.getLocalizedName
import com.zendedex.common.presenters.ErrorBox
import com.zendedex.common.presenters.Header
import com.zendedex.common.presenters.PageLoadingView
import com.zendedex.news.R
import com.zendedex.news.presenters.source.SourceFragment
import com.zendedex.news.presenters.source.SourcesListViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@Composable
fun MainContent(
    category: String,
    viewModel: MoreScreenViewModel,
    sourcesListViewModel: SourcesListViewModel,
    navigationViewModel: NavigationViewModel = hiltViewModel()
) {
    // The context is read here because the click callback, which needs it for navigation, runs
    // outside composition.
    val context = LocalContext.current
    val state by viewModel.state.collectAsState()
    // The branch order matters: a non-empty source list wins over the loading flag. If loading
    // ends with an empty list, the error box appears, because the view model sets isLoading back
    // to false on each emission.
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

/**
 * All the sources of one category, reached from the category's More button on the Sources tab.
 */
@AndroidEntryPoint
class MoreFragment : Hilt_MoreFragment() {
    @Inject
    lateinit var sourcesListViewModel: SourcesListViewModel

    private val viewModel: MoreScreenViewModel by viewModels()

    private lateinit var category: String

    override val title: Int = R.string.more_category

    override fun onCreate(savedInstanceState: Bundle?) {
        // Throws if the fragment was created without getInstance, which always sets the key.
        category = requireNotNull(requireArguments().getString(CATEGORY_KEY))
        // Loading starts here, so category must be assigned first; GetHeader and GetMainContent
        // also read it.
        viewModel.getSources(category)
        super.onCreate(savedInstanceState)
    }

    @Composable
    override fun GetHeader() {
        Header(stringResource(R.string.more_category, getLocalizedName(LocalContext.current, category)), true)
    }

    @Composable
    override fun GetMainContent() {
        MainContent(category, viewModel, sourcesListViewModel)
    }

    companion object {
        private const val CATEGORY_KEY = "category"

        /**
         * Stores the category under CATEGORY_KEY, which onCreate reads back.
         */
        fun getInstance(category: String) = MoreFragment().apply {
            arguments = bundleOf(CATEGORY_KEY to category)
        }
    }
}
