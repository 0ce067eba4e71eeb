/*
 * Shows a list of articles inside a pull-to-refresh box, drawing them in one of several layouts
 * picked from the layout option the view model exposes as state. The grid layout scrolls with
 * gridState, and every other layout shares listState. The back-to-top button appears once either
 * state has scrolled past its sixth item. Pressing it calls showHeader and then scrolls both
 * states back to the start, so the button works whichever layout is showing. The refresh indicator
 * and the back-to-top button are drawn over the list.
 */
package com.zendedex.news.presenters.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendedex.common.LayoutOptions
import com.zendedex.common.presenters.AppStateHiltViewModel
import com.zendedex.common.presenters.BackToTopButton
import com.zendedex.common.presenters.PullToRefresh
import com.zendedex.news.model.entities.Article
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ArticlesView(
    items: List<Article>,
    isRefreshing: Boolean,
    listState: LazyListState = rememberLazyListState(),
    gridState: LazyGridState = rememberLazyGridState(),
    contentPadding: PaddingValues = PaddingValues(bottom = 20.dp),
    model: AppStateHiltViewModel = hiltViewModel(),
    onArticleClick: ((Article) -> Unit)? = null,
    showHeader: () -> Unit,
    onRefreshPulled: () -> Unit,
) {
    // Keyed on items, so the remembered list is replaced only when a new items value differs by
    // equality from the last one.
    val articlesLocal = remember(items) {
        items
    }
    // Pulling calls onRefreshPulled, but the spinner follows isRefreshing, so the caller must set
    // it back to false when loading ends.
    val pullRefreshState = rememberPullRefreshState(refreshing = isRefreshing, onRefresh = onRefreshPulled)
    val coroutineScope = rememberCoroutineScope()
    // derivedStateOf recomposes readers only when the result flips: an index of 6 in either state
    // gives true, while 5 in both gives false.
    val backToTopVisible = remember{
        derivedStateOf {
            listState.firstVisibleItemIndex > 5 || gridState.firstVisibleItemIndex > 5
        }
    }

    // Reading the value here recomposes the Box each time layoutOptionsState emits, switching the
    // layout at once.
    val layoutOptions = model.layoutOptionsState.collectAsState().value

    Box(modifier = Modifier.pullRefresh(pullRefreshState).fillMaxSize(), contentAlignment = Alignment.TopStart){
        when (layoutOptions) {
            LayoutOptions.SMALL ->  {
                SmallArticleListView(articlesLocal, listState, contentPadding, onDismiss = onArticleClick)
            }
            LayoutOptions.LARGE -> {
                LargeArticleListView(articlesLocal, listState, contentPadding, onDismiss = onArticleClick)
            }
            LayoutOptions.STAGGERED_GRID -> {
                StaggeredGridArticleListView(articlesLocal, listState, contentPadding, onDismiss = onArticleClick)
            }
            LayoutOptions.SIMPLE -> {
                SimpleArticleListView(articlesLocal, listState, contentPadding, onDismiss = onArticleClick)
            }
            LayoutOptions.GRID -> {
                // The grid gets no click handler and is the only layout that scrolls with
                // gridState.
                ArticlesGridView(articlesLocal, gridState, contentPadding)
            }
            else -> {
                // Covers every option value not matched above.
                StaggeredColumnArticleListView(articlesLocal, listState, contentPadding, onDismiss = onArticleClick)
            }
        }
        BackToTopButton(
            modifier =  Modifier.align(Alignment.BottomEnd),
            showScrollToTopButton =  backToTopVisible,
            onClick = {
                showHeader.invoke()
                coroutineScope.launch {
                    // Each state scrolls in its own coroutine, so one scroll neither waits on nor
                    // cancels the other.
                    listState.scrollToItem(0)
                }
                coroutineScope.launch {
                    gridState.scrollToItem(0)
                }
            }
        )
        // Placed after the list and the button so it is drawn on top of them, pinned to the top
        // centre.
        PullToRefresh(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}
