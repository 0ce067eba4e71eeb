package com.zendedex.news.presenters.following

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import com.zendedex.news.presenters.common.AddSourceButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FollowingFragment : Hilt_FollowingFragment() {

    @Inject
    lateinit var viewModel: FollowingViewModel

    @Composable
    override fun GetMainContent() {
        MainContent(viewModel)
    }

    @Composable
    override fun GetFloatingActionButton() {
        AddSourceButton()
    }

    /**
     * Besides resetting the list through the view model, shows the app bar again so it is visible
     * at the top.
     */
    override fun scrollToTop() {
        viewModel.performScrollToTop()
        showAppBar()
    }

    /**
     * The title comes from the common module's resources, not this module's R.
     */
    @StringRes
    override fun getTitle(): Int = com.zendedex.common.R.string.following
}
