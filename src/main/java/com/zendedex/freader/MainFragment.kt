/*
 * Hosts four content pages in a pager and switches between them from a Compose bottom navigation
 * bar. The view model's current page index drives everything shown: bar clicks, the back button
 * and the launch action all write to it, and one collector moves the pager and toggles back
 * handling. Tapping the page already shown asks that page to scroll to the top instead of
 * switching. An action string passed in the arguments picks the first page once, then the
 * arguments are cleared.
 */
package com.zendedex.freader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.zendedex.common.barColor
import com.zendedex.common.presenters.BottomBarDelegate
import com.zendedex.common.presenters.FragmentAdapter
import com.zendedex.common.theme.FreaderTheme
import com.zendedex.freader.databinding.MainFragmentBinding
import com.zendedex.freader.presenters.dashboard.DashboardFragment
import com.zendedex.news.presenters.categories.CategoryFragment
import com.zendedex.news.presenters.following.FollowingFragment
import com.zendedex.news.presenters.headlines.HeadlinesFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {
    private lateinit var binding: MainFragmentBinding
    internal val viewModel: MainFragmentViewModel by viewModels()
    /**
     * Order matters: each index is the page position in the pager and the bar item with the same
     * index, and selectPage casts these entries to BottomBarDelegate.
     */
    internal val fragments = listOf<Fragment>(
        DashboardFragment(),
        HeadlinesFragment.getInstance(),
        FollowingFragment(),
        CategoryFragment()
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back returns to the first page instead of leaving, and is enabled only while another
        // page is shown. Tied to this fragment's view lifecycle, so it is removed with the view.
        val backToFirstPageCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { viewModel.setCurrentPage(0) }.apply { isEnabled = false }

        // Swiping is disabled, so the page changes only when the view model's current page
        // changes.
        binding = MainFragmentBinding.inflate(inflater).apply {
            pager.adapter = FragmentAdapter(this@MainFragment).apply { setFragments(this@MainFragment.fragments) }
            pager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            pager.isUserInputEnabled = false
        }
        // Each emitted index sets the back callback and jumps the pager without animation. For
        // example, 2 enables the callback and shows the third page, and pressing back then emits
        // 0, which disables the callback again.
        viewModel.currentPage.onEach {
            backToFirstPageCallback.isEnabled = it > 0
            binding.pager.setCurrentItem(it, false)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.navigation.setContent {
            FreaderTheme {
                // Collected as state so the selected flag of every item recomposes when the page
                // changes from anywhere, including back presses.
                val index by viewModel.currentPage.collectAsState()
                NavigationBar(
                    containerColor = barColor
                ) {
                    // Built once and shared by all four items so they use the same indicator
                    // color.
                    val colors = NavigationBarItemDefaults.colors(
                        indicatorColor = MaterialTheme.colorScheme.secondary
                    )
                    NavigationBarItem(
                        selected = index == 0,
                        onClick = { selectPage(0) },
                        icon = {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_dash_outline),
                                contentDescription = null
                            )
                        },
                        label = { Text(text = "Dash") },
                        colors = colors
                    )
                    NavigationBarItem(
                        selected = index == 1,
                        onClick = { selectPage(1) },
                        icon = {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_news_paper_outline),
                                contentDescription = null
                            )
                        },
                        label = { Text(text = "Headline") },
                        colors = colors
                    )
                    NavigationBarItem(
                        selected = index == 2,
                        onClick = { selectPage(2) },
                        icon = {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_bookmark_outline),
                                contentDescription = null
                            )
                        },
                        label = { Text(text = "Following") },
                        colors = colors
                    )
                    NavigationBarItem(
                        selected = index == 3,
                        onClick = { selectPage(3) },
                        icon = {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_category_outline),
                                contentDescription = null
                            )
                        },
                        label = { Text("Sources") },
                        colors = colors
                    )
                }
            }
        }
        // Unknown actions, including the default dashboard action, match no branch and leave the
        // page unchanged. Going through selectPage means that if the requested page is already
        // current, it scrolls to the top rather than being set again.
        requireArguments().getString(ACTION_KEY)?.let { action ->
            when (action) {
                "com.zendedex.common.ACTION_HEADLINES" -> selectPage(pageindex = 1)
                "com.zendedex.common.ACTION_FOLLOWING" -> selectPage(pageindex = 2)
                "com.zendedex.common.ACTION_SOURCES" -> selectPage(pageindex = 3)
            }
            // Clearing the arguments means a later onCreateView on the same fragment finds no
            // action, so a recreated view keeps the page the user chose instead of jumping back to
            // the launch page.
            requireArguments().clear()
        }
        return binding.root
    }

    // Selecting the page that is already shown scrolls it back to the top.
    private fun selectPage(pageindex: Int) {
        // The scroll is launched in the fragment's lifecycleScope, not the view's, so it is tied
        // to the fragment's own lifecycle.
        if (viewModel.currentPage.value == pageindex)
            lifecycleScope.launch {
                (fragments[pageindex] as BottomBarDelegate).scrollToTop()
            }
        else viewModel.setCurrentPage(pageindex)
    }

    companion object {
        private const val ACTION_KEY = "action"
        /**
         * Creates the fragment with the action stored under ACTION_KEY, and onCreateView reads it
         * from there. With the default action no page is preselected.
         */
        fun getInstance(action: String = "com.zendedex.common.ACTION_DASH") =
            MainFragment().apply {
                Bundle().apply {
                    putString(ACTION_KEY, action)
                    // Inside the Bundle apply block, `this` is the bundle, and `arguments`
                    // resolves to the fragment's property through the outer apply receiver.
                    arguments = this
                }
            }
    }
}
