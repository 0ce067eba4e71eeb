/*
 * Shows the top news screen as a Compose header and body inside a fragment whose view model is
 * injected by Hilt. The header pops the back stack and offers an overflow menu that asks the view
 * model to install a home-screen shortcut. The body collects the view model's state and picks one
 * of three views from it. Refresh and retry both go through getTopNews.
 */
package com.zendedex.news.presenters.top

import androidx.compose.foundation.layout.Box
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zendedex.common.popBackstack
import com.zendedex.common.presenters.ErrorBox
import com.zendedex.common.presenters.PageLoadingView
import com.zendedex.news.R
import com.zendedex.news.presenters.common.ArticlesView

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TopNewsFragment : Hilt_TopNewsFragment() {
    /**
     * String resource id for the header text in GetHeader.
     */
    override val title: Int = com.zendedex.common.R.string.top_news

    /**
     * Read inside both composables, so it must be injected before either runs, or the lateinit
     * access throws.
     */
    @Inject
    lateinit var viewModel: TopNewsViewModel

    @Composable
    override fun GetHeader() {
        // Captured during composition so the click lambdas can use it later for popBackstack and
        // installShortcut.
        val context = LocalContext.current

        TopAppBar(
            title = { Text(stringResource(title), maxLines = 1) },
            navigationIcon = {
                IconButton(onClick = {
                    popBackstack(context)
                }) {
                    Icon(Icons.Filled.ArrowBack, null)
                }
            },
            actions = {
                Box {
                    // remember keeps the menu's open flag across recompositions of this Box, and
                    // it starts closed.
                    var expanded by remember { mutableStateOf(false) }

                    IconButton(onClick = { expanded = true }) {
                        Icon(Icons.Filled.MoreVert, null)
                    }

                    DropdownMenu(
                        expanded = expanded,
                        onDismissRequest = { expanded = false },
                        modifier = Modifier.clip(RoundedCornerShape(25.dp))
                    ) {
                        // The menu is closed before installShortcut runs, so it is already
                        // dismissed whatever that call does.
                        DropdownMenuItem(
                            text = { Text(text = stringResource(com.zendedex.location.R.string.add_to_homescreen), color = MaterialTheme.colorScheme.onSurface) },
                            onClick = {
                                expanded = false
                                viewModel.installShortcut(context)
                            }
                        )
                    }
                }
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = MaterialTheme.colorScheme.background
            )
        )
    }

    @Composable
    override fun GetMainContent() {
        // collectAsState recomposes this body on each new state value.
        val state by viewModel.state.collectAsState()

        // A non-empty list wins even while loading, so a refresh shows as the list's refresh
        // indicator over the existing articles, not as a blank page.
        if (state.articles.isNotEmpty()) {
            ArticlesView(
                items = state.articles,
                isRefreshing = state.isLoading,
                showHeader = { showAppBar() },
                onRefreshPulled = { viewModel.getTopNews() }
            )
        } else {
            // With no articles, the loading flag picks between the full-page spinner and the error
            // box, so an empty but finished load counts as the error case.
            if (state.isLoading) {
                PageLoadingView()
            } else {
                ErrorBox(stringResource(R.string.no_top_news)) {
                    viewModel.getTopNews()
                }
            }
        }
    }
}
