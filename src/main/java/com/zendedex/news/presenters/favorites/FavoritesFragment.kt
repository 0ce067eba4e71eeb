/*
 * Renders a favorites screen inside a fragment using Compose: a top bar with back navigation and
 * an overflow menu for adding a home-screen shortcut, plus an article feed for each category.
 * Article data comes from a fragment-scoped ForYouPageViewModel, which exposes one state flow per
 * category and reloads on every resume. The fragment's own viewModel supplies the shortcut action
 * and a scrollToTop flag. LoadShowFeeds picks the article list, a loading view or an error box
 * from the collected state, and scrolls to the top while that flag is true. viewModel must be
 * assigned before any of these composables read it.
 */
package com.zendedex.news.presenters.favorites

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.zendedex.common.OnLifecycleEvent
import com.zendedex.common.model.Feed
import com.zendedex.common.popBackstack
import com.zendedex.common.presenters.ErrorBox
import com.zendedex.common.presenters.PageLoadingView
import com.zendedex.news.R
import com.zendedex.news.presenters.common.ArticlesView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FavoritesFragment : Hilt_FavoritesFragment<FavoritesFragmentViewModel>() {
    /**
     * Created lazily by viewModels() and scoped to this fragment, so the same instance serves
     * every category rendered here.
     */
    private val pageViewModel: ForYouPageViewModel by viewModels()
    /**
     * Reading this before it is assigned throws, and tabbedViewModel, the shortcut menu item and
     * the scrollToTop collection all read it.
     */
    lateinit var viewModel: FavoritesFragmentViewModel

    /**
     * Forwards on each read, so it always returns whatever instance is currently assigned to
     * viewModel.
     */
    override val tabbedViewModel: FavoritesFragmentViewModel get() = viewModel

    @Composable
    override fun GetHeader() {
        val context = LocalContext.current
        // Uses the background color for the bar's container so the bar blends into the page.
        val colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = MaterialTheme.colorScheme.background,
        )
        TopAppBar(
            title = { Text(stringResource(com.zendedex.common.R.string.favorites), maxLines = 1) },
            navigationIcon = {
                IconButton(onClick = { popBackstack(context) }) { Icon(Icons.Filled.ArrowBack, null) }
            },
            actions = {
                var expanded by remember { mutableStateOf(false) }
                Box(contentAlignment = Alignment.TopStart) {
                    // The expanded flag is remembered inside actions, so it lives only in this
                    // composition and starts closed when the bar is composed again.
                    IconButton(onClick = { expanded = true }) { Icon(Icons.Filled.MoreVert, null) }

                    // Placed in the same top-start Box as the icon, so the menu opens anchored to
                    // that icon.
                    DropdownMenu(
                        expanded = expanded,
                        onDismissRequest = { expanded = false },
                        modifier = Modifier.clip(RoundedCornerShape(25.dp))
                    ) {
                        // Closes the menu before requesting the shortcut, so the menu does not
                        // stay open afterwards.
                        DropdownMenuItem(
                            text = { Text(text = stringResource(com.zendedex.location.R.string.add_to_homescreen), color = MaterialTheme.colorScheme.onSurface) },
                            onClick = {
                                expanded = false
                                viewModel.installShortcut()
                            },
                        )

                    }
                }
            },
            colors = colors
        )
    }

    @Composable
    override fun LoadShowFeeds(cat: String, feeds: List<Feed>) {
        // Collecting as state makes this composable recompose each time the category's flow emits.
        val state = pageViewModel.getStateForCategory(cat).collectAsState()
        // Each ON_RESUME reloads articles for cat from the given feeds, so returning to the screen
        // fetches again. Other events are ignored.
        OnLifecycleEvent { event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> pageViewModel.getArticlesForCategory(cat, feeds)
                else -> {}
            }
        }

        // Items take priority over loading. During a refresh that already has items, the list
        // shows with its refresh indicator instead of the full-page loader. With no items and
        // isLoading true, PageLoadingView shows. With no items, not loading and an empty error,
        // the no_articles_found text shows.
        state.value.let { uiState ->
            if (uiState.items.isNotEmpty()) {
                // Scroll states are remembered, so positions survive recomposition while items
                // stay non-empty.
                val scope = rememberCoroutineScope()
                val listState = rememberLazyListState()
                val gridState = rememberLazyGridState()
                val scrollToTop = viewModel.scrollToTop.collectAsState()

                // The scroll is triggered directly during composition, so every recomposition that
                // still sees the flag as true launches it again.
                if (scrollToTop.value) {
                    performScrollToTop(scope, listState, gridState)
                }
                ArticlesView(
                    items = uiState.items,
                    isRefreshing = uiState.isLoading,
                    listState = listState,
                    gridState = gridState,
                    contentPadding = PaddingValues(top = 10.dp, bottom = 20.dp),
                    showHeader = { showAppBar() },
                    onRefreshPulled = {
                        pageViewModel.refreshArticlesForCategory(cat, feeds)
                    }
                )
            } else if (uiState.isLoading) {
                PageLoadingView()
            } else {
                // The retry action refreshes the same category with the same feeds as the
                // pull-to-refresh gesture.
                ErrorBox(uiState.error.ifEmpty { stringResource(R.string.no_articles_found) }) {
                    pageViewModel.refreshArticlesForCategory(cat, feeds)
                }
            }
        }
    }

    /**
     * Scrolls both states because ArticlesView receives both. Each scroll runs in its own
     * coroutine, and scrollToItem(0) jumps without animating.
     */
    private fun performScrollToTop(
        scope: CoroutineScope,
        listState: LazyListState,
        gridState: LazyGridState
    ) {
        showAppBar()
        scope.launch {
            listState.scrollToItem(0)
        }
        scope.launch {
            gridState.scrollToItem(0)
        }
    }

}
