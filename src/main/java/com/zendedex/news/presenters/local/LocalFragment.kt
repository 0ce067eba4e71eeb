/*
 * Builds the local-news screen in Compose: a top bar with back, notification and overflow actions,
 * then a tab row over a horizontal pager with one page of articles per saved location.
 * LocalFragment supplies the header and main content. The header stores the "local" notification
 * flag through DaoViewModel and sends menu actions to the fragment's LocalScreenViewModel. Each
 * page gets its own state flow from LocationListViewModel and starts loading in an effect keyed on
 * its location. The fragment's "location" argument picks the page shown first.
 */
package com.zendedex.news.presenters.local

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendedex.common.getBarTextColor
import com.zendedex.common.popBackstack
import com.zendedex.common.presenters.ErrorBox
import com.zendedex.common.presenters.PageLoadingView
import com.zendedex.location.model.LocationEntity
import com.zendedex.news.R
import com.zendedex.news.presenters.common.ArticlesView
import com.zendedex.news.repository.local.db.DaoViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The bell stores or removes the "local" entry among the notification sources. Each menu item
 * closes the menu before calling LocalScreenViewModel, so the menu is gone whatever the action
 * then does.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LocalHeader(
    viewModel: LocalScreenViewModel,
    model: DaoViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Starts as an empty list until the flow emits, so the bell first draws as off.
    val notificationSources = model.getNotificationSourcesFlow().collectAsState(initial = emptyList()).value
    // Notifications are enabled when the "local" source is registered
    val useNotification = remember(notificationSources) { notificationSources.any { it == "local" } }
    // The secondary color marks the enabled state, along with the filled icon chosen below.
    val iconColor = if(useNotification) MaterialTheme.colorScheme.secondary else getBarTextColor()
    TopAppBar(
        title = { },
        navigationIcon = {
            IconButton(
                onClick = { popBackstack(context) }
            ) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, "BACK", tint = getBarTextColor())
            }
        },
        actions = {
            IconButton(
                onClick = {
                    if (useNotification) {
                        model.deleteNotificationSource("local")
                    }
                    else {
                        model.insertNotificationSourceId("local")
                    }
                }
            ) {
                Icon(
                    if (useNotification) Icons.Filled.Notifications else Icons.Outlined.Notifications,
                    contentDescription = "Test Notification Icon",
                    tint = iconColor
                )
            }
            Box {
                // Kept inside the Box so the open state belongs to this menu alone and survives
                // recomposition.
                var expanded by remember { mutableStateOf(false) }
                IconButton(
                    onClick = { expanded = true }
                ) {
                    Icon(Icons.Default.MoreVert, contentDescription = stringResource(com.zendedex.common.R.string.more), tint = getBarTextColor())
                }
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    modifier = Modifier
                        .clip(RoundedCornerShape(25.dp))
                ) {
                    DropdownMenuItem(
                        text = { Text(text = stringResource(com.zendedex.location.R.string.manage_locations), color = MaterialTheme.colorScheme.onSurface) },
                        onClick = {
                            expanded = false
                            viewModel.manageLocations(context)
                        }
                    )
                    DropdownMenuItem(
                        text = { Text(text = stringResource(com.zendedex.location.R.string.add_to_homescreen), color = MaterialTheme.colorScheme.onSurface) },
                        onClick = {
                            expanded = false
                            viewModel.installShortcut()
                        }
                    )
                    DropdownMenuItem(
                        text = { Text(text = stringResource(R.string.source_info), color = MaterialTheme.colorScheme.onSurface) },
                        onClick = {
                            expanded = false
                            viewModel.localSourceInfo(context)
                        }
                    )
                }
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = MaterialTheme.colorScheme.background)
    )
}

/**
 * One pager page. When articles exist they are shown even while loading, with isLoading driving
 * the refresh indicator. With none, a loader shows while loading; otherwise an error box whose
 * retry refreshes this location.
 */
@Composable
fun LocationPage(
    location: LocationEntity,
    model: LocationListViewModel = hiltViewModel(),
    showAppBar: () -> Unit
) {
    // collectAsState without an initial value reads the StateFlow's current value, so the first
    // frame already reflects any cached state for this location.
    val state = model.getStateForLocation(location).collectAsState()
    // Keyed on the location, so loading starts when the page enters composition and again if the
    // page is given a different location, not on every recomposition.
    LaunchedEffect(location) {
        model.getArticles(location)
    }
    val screenState = state.value
    if (screenState.articles.isNotEmpty()) {
        ArticlesView(
            items = screenState.articles,
            isRefreshing = screenState.isLoading,
            showHeader = { showAppBar() },
            onRefreshPulled = { model.refreshArticles(location) }
        )
    } else {
        if (screenState.isLoading) {
            PageLoadingView()
        }
        else {
            ErrorBox(stringResource(R.string.articles_not_found)) {
                model.refreshArticles(location)
            }
        }
    }
}

/**
 * Local news: a tab and a page of articles per saved location, opened on the location given to
 * [getInstance] (or on the first one).
 */
@AndroidEntryPoint
class LocalFragment : Hilt_LocalFragment() {
    /**
     * Scoped to the fragment, so the header and the content share one instance and one state.
     */
    private val viewModel: LocalScreenViewModel by viewModels()

    override val title: Int = R.string.local_news

    @Composable
    override fun GetHeader() {
        LocalHeader(viewModel)
    }

    @Composable
    override fun GetMainContent() {
        val state by viewModel.state.collectAsState()
        val locations = state.locations
        // With no locations there is nothing to page. The error shown here has no retry action,
        // unlike the per-page one.
        if (locations.isEmpty()) {
            if (state.loading) PageLoadingView() else ErrorBox(stringResource(R.string.articles_not_found))
            return
        }
        // A missing key and the default from getInstance both give an empty id, which matches no
        // location.
        val locationId = requireArguments().getString(LOCATION_KEY).orEmpty()
        // indexOfFirst gives -1 when nothing matches, and coerceAtLeast turns that into the first
        // page. For example, ids [a, b, c] with "b" open page 1, while "" opens page 0. The page
        // count lambda follows the current list size.
        val pagerState = rememberPagerState(
            initialPage = locations.indexOfFirst { it.id == locationId }.coerceAtLeast(0)
        ) { locations.size }
        // Tied to this composition, so a tab's scroll animation is cancelled if the content leaves
        // the screen.
        val scope = rememberCoroutineScope()
        Column(modifier = Modifier.fillMaxSize()) {
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                containerColor = MaterialTheme.colorScheme.background
            ) {
                // Tab order matches pager order, and the selected tab follows currentPage, so
                // swiping and tapping stay in step.
                locations.forEachIndexed { index, location ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(location.shortName, maxLines = 1) }
                    )
                }
            }
            // Keying pages by location id keeps each page's remembered state with its location if
            // the list reorders. When swipeTabs is false, only the tabs change page.
            HorizontalPager(
                state = pagerState,
                userScrollEnabled = state.swipeTabs,
                key = { locations[it].id }
            ) { page ->
                LocationPage(locations[page], showAppBar = ::showAppBar)
            }
        }
    }

    /**
     * Holds the argument key and the factory that writes it.
     */
    companion object {
        private const val LOCATION_KEY = "location"

        /**
         * The default empty id opens the first location's tab.
         */
        fun getInstance(locationId: String = "") = LocalFragment().apply {
            arguments = bundleOf(LOCATION_KEY to locationId)
        }
    }
}
