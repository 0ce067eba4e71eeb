/*
 * Fragment for the sources categories screen, supplying an add-source button and the category
 * content, and routing scroll-to-top through its view model.
 */
package com.zendedex.news.presenters.categories

import androidx.compose.runtime.Composable
import com.zendedex.common.R
import com.zendedex.news.presenters.common.AddSourceButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment() {

    @Inject
    lateinit var viewModel: CategoryScreenViewModel

    /**
     * Besides raising the view model's scroll flag, shows the app bar again.
     */
    override fun scrollToTop() {
        viewModel.performScrollToTop()
        showAppBar()
    }

    override val title: Int = R.string.source

    @Composable
    override fun GetFloatingActionButton() {
        AddSourceButton()
    }

    @Composable
    override fun GetMainContent() {
        MainContent(viewModel = viewModel)
    }

}
