/*
 * Provides the FragmentHeaderViewManger header as a top app bar whose container colour matches the
 * page background. Each action button builds a new NavigationManagerImpl and a fresh fragment on
 * every tap, and passes them the context captured at composition.
 */
package com.zendedex.freader.presenters

import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.zendedex.common.presenters.FragmentHeaderViewManger
import com.zendedex.freader.NavigationManagerImpl
import com.zendedex.freader.presenters.search.SearchFragment
import com.zendedex.freader.presenters.settings.SettingsFragment

/**
 * Header of the main pages: the page title, then the search and settings icons, which open
 * SearchFragment and SettingsFragment.
 */
class FragmentHeaderViewMangerImpl : FragmentHeaderViewManger {

    @Composable
    override fun GetHeader(index: Int) {
        // The context is read here because a CompositionLocal cannot be read inside the click
        // lambdas below.
        val context = LocalContext.current
        // index goes straight to stringResource, so callers must pass a string resource id.
        // maxLines = 1 keeps a long title to a single line.
        TopAppBar(
            colors = TopAppBarDefaults.topAppBarColors(containerColor = MaterialTheme.colorScheme.background),
            title = { Text(stringResource(index), maxLines = 1) },
            actions = {
                IconButton(onClick = { NavigationManagerImpl().navigate(context, SearchFragment()) }) {
                    FragmentHeaderSearchIcon()
                }
                IconButton(onClick = { NavigationManagerImpl().navigate(context, SettingsFragment()) }) {
                    FragmentHeaderSettingsIcon()
                }
            }
        )
    }
}
