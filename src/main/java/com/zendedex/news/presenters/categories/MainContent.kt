/*
 * Picks the category list, a loading view or an error box from the view model state, and scrolls
 * the list to its first item while the view model's scroll flag is raised.
 */
@file:JvmName("CategoryFragmentKt")

package com.zendedex.news.presenters.categories

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.zendedex.common.presenters.ErrorBox
import com.zendedex.common.presenters.PageLoadingView
import com.zendedex.news.R
import kotlinx.coroutines.launch

@Composable
fun MainContent(viewModel: CategoryScreenViewModel) {

    val state = viewModel.state.collectAsState()

    // Loaded sources take priority over isLoading, so an already shown page stays visible; the
    // error box appears only when neither holds.
    if (state.value.sourcesPage != null) {
        val coroutineScope = rememberCoroutineScope()
        val listState = rememberLazyListState()
        val scrollToTop = viewModel.scrollToTop.collectAsState()
        if (scrollToTop.value == true) {
            coroutineScope.launch {
                listState.scrollToItem(0)
            }
        }
        // The non-null assertion relies on the check at the top of this branch.
        CategoryView(state.value.sourcesPage!!, listState)
    } else if (state.value.isLoading) {
        PageLoadingView()
    } else {
        ErrorBox(stringResource(R.string.categories_not_found))
    }
}
