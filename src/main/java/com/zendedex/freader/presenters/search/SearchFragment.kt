/*
 * Builds the search screen as a fragment whose header and body both read and write one shared
 * SearchViewModel. The search bar pushes each edit into the view model and starts a search when
 * the keyboard's search action fires. The body collects the view model's page and layout option
 * and renders them in one LazyColumn: a loading item, then suggestions, sources, locations and
 * articles, each section only when its list is non-empty. Grid-style layouts draw rows from
 * article chunks that are recomputed only when the articles or the layout change.
 */
package com.zendedex.freader.presenters.search

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.zendedex.freader.R
import dagger.hilt.android.AndroidEntryPoint
import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendedex.common.dismissKeyboard
import com.zendedex.common.getBarTextColor
import com.zendedex.common.LayoutOptions
import com.zendedex.common.navigation.NavigationViewModel
import com.zendedex.common.presenters.BackToTopButton
import com.zendedex.freader.presenters.dashboard.DashboardGridChunk
import com.zendedex.news.model.kotlin.wrappers.HeadlineListChunk
import com.zendedex.news.presenters.common.ArticleItemViewModel
import com.zendedex.news.repository.local.db.DaoViewModel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SearchFragment: Hilt_SearchFragment() {
    /**
     * Scoped to this fragment, so the header and the main content get the same instance and see
     * the same search state.
     */
    private val viewModel: SearchViewModel by viewModels()

    override val title: Int
        get() = R.string.app_name

    @Composable
    override fun GetMainContent() {
        // showAppBar is passed as the showHeader callback, which the back-to-top button calls
        // after scrolling to the top.
        MainContent(viewModel = viewModel) {
            showAppBar()
        }
    }

    @Composable
    override fun GetHeader() {
        SearchBar(viewModel = viewModel)
    }
}

/**
 * The three extra view models default to hiltViewModel(), so callers normally pass only the search
 * view model and the header callback.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MainContent(
	viewModel: SearchViewModel,
	articleViewModel: ArticleItemViewModel = hiltViewModel(),
	navigationViewModel: NavigationViewModel = hiltViewModel(),
	daoViewModel: DaoViewModel = hiltViewModel(),
	showHeader: () -> Unit,
) {
	val context = LocalContext.current
	// Shared by the locations row and the back-to-top button, because both launch suspending work
	// from click handlers.
	val scope = rememberCoroutineScope()
	
	val page by viewModel.page.collectAsState()
	val options by viewModel.layoutOption.collectAsState()
	
	// Chunks are only built for the layouts that use them
	val articles = page.articles
	// Keyed on the article list and the layout option, so chunking reruns only when one of them
	// changes, not on every recomposition.
	val gridChunks = remember(articles, options) {
		if (options == LayoutOptions.GRID || options == LayoutOptions.STAGGERED_GRID)
			DashboardGridChunk.getDashboardGridChunk(page.articles)
		else listOf()
	}
	val headlineChunks = remember(articles, options) {
		if (options == LayoutOptions.STAGGERED_GRID)
			HeadlineListChunk.getHeadlineListChunk(page.articles)
		else listOf()
	}
	
	val listState = rememberLazyListState()
	// Wrapping the check in derivedStateOf means recomposition happens only when the boolean
	// flips. For example, scrolling from index 11 to 10 flips it to false, while scrolling from 30
	// to 12 causes no recomposition.
	val showTopButton = remember {
		derivedStateOf { listState.firstVisibleItemIndex > 10 }
	}
	
	Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
		// Every item and sticky header below has its own fixed string key, so the sections keep
		// stable identities as they appear and disappear.
		LazyColumn(Modifier.fillMaxSize(), listState, verticalArrangement = Arrangement.spacedBy(15.dp)) {
			// Always present, even when every result list is empty, so the loading state has a
			// place to show.
			item("loading_divider") { SearchLoadingItem(page) }
			// Suggestions
			if (page.acSuggestions.isNotEmpty()) {
				item("suggestions") { SearchSuggestionsItem(page, viewModel, context) }
			}
			// Article Sources
			if (page.sources.isNotEmpty()) {
				stickyHeader("sources_header", content = SourceSectionHeader)
				item("sources_row") {
					SearchSourcesItem(page, viewModel, daoViewModel, navigationViewModel)
				}
			}
			// Locations
			if (page.locations.isNotEmpty()) {
				stickyHeader("locations_header", content = LocationsSectionHeader)
				item("locations_row") {
					SearchLocationsItem(page, scope, daoViewModel, navigationViewModel)
				}
				item("locations_divider", content = ListDividerItem)
			}
			// Articles
			if (page.articles.isNotEmpty()) {
				stickyHeader("articles_header", content = ArticlesSectionHeader)
				when (options) {
					LayoutOptions.LARGE -> {
						// Each article's link is its key, so links must be unique within the page.
						// LazyColumn does not accept duplicate keys. The item builder returns a
						// lambda that is called with the item scope and the index.
						items(page.articles.size, key = { page.articles[it].link }) { LargeArticleItem(page.articles, articleViewModel).invoke(this, it) }
					}
					LayoutOptions.SMALL -> {
						items(page.articles.size, key = { page.articles[it].link }) { ArticleItemContent(page.articles, articleViewModel).invoke(this, it) }
					}
					LayoutOptions.SIMPLE -> {
						items(page.articles.size, key = { page.articles[it].link }) { SimpleArticleItem(page.articles, articleViewModel).invoke(this, it) }
					}
					LayoutOptions.STAGGERED_COLUMN -> {
						items(page.articles.size, key = { page.articles[it].link }) { IndexedArticleItemContent(page.articles, articleViewModel).invoke(this, it) }
					}
					LayoutOptions.STAGGERED_GRID -> {
						// Rows come from headlineChunks, so each list item here is one chunk
						// rather than one article.
						items(headlineChunks.size, key = { headlineChunks[it].key }) { HeadlineRowItem(headlineChunks, articleViewModel).invoke(this, it) }
					}
					else -> {
						// For GRID this draws the grid chunks. For any other option not matched
						// above, gridChunks is empty, so no article rows are drawn.
						items(gridChunks.size, key = { gridChunks[it].key }) { GridRowItem(gridChunks, articleViewModel).invoke(this, it) }
					}
				}
			}
		}
		// Placed after the LazyColumn in the Box so it draws on top of the list. The scroll is
		// suspending, so it runs in a coroutine launched from the remembered scope.
		BackToTopButton(
			Modifier.align(Alignment.BottomEnd),
			showTopButton,
			{ scope.launch { scrollToTopAndShowHeader(listState, showHeader) } }
		)
	}
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchBar(
	viewModel: SearchViewModel
) {
	// Remembered so the same requester stays attached to the text field across recompositions. The
	// one-time focus request at the end of the function depends on this.
	val focusRequester = remember { FocusRequester() }
	val context = LocalContext.current
	
	val searchText by viewModel.search.collectAsState()
	// The bar uses the screen background color, and every text-field container and indicator below
	// is transparent, so the field blends into the bar.
	val colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = MaterialTheme.colorScheme.background)
	
	CenterAlignedTopAppBar(
		title = {
			TextField(
				value = searchText,
				onValueChange = { viewModel.setSearch(it) },
				modifier = Modifier.focusRequester(focusRequester),
				placeholder = SearchHintText,
				keyboardOptions = KeyboardOptions(
					capitalization = KeyboardCapitalization.Words,
					imeAction = ImeAction.Search
				),
				keyboardActions = KeyboardActions(onSearch = {
					viewModel.performSearch()
					context.dismissKeyboard()
				}),
				singleLine = true,
				colors = TextFieldDefaults.colors(
					focusedTextColor = getBarTextColor(),
					disabledTextColor = Color.Transparent,
					cursorColor = MaterialTheme.colorScheme.secondary,
					selectionColors = TextSelectionColors(
						MaterialTheme.colorScheme.secondary,
						MaterialTheme.colorScheme.secondary.copy(alpha = 0.2f))
					,
					focusedContainerColor = Color.Transparent,
					unfocusedContainerColor = Color.Transparent,
					disabledContainerColor = Color.Transparent,
					focusedIndicatorColor = Color.Transparent,
					unfocusedIndicatorColor = Color.Transparent,
					disabledIndicatorColor = Color.Transparent
				)
			)
		},
		navigationIcon = { SearchBarBackButton(context)() },
		colors = colors,
	)
	
	// Focus the search field when the bar first appears
	LaunchedEffect(Unit) { focusRequester.requestFocus() }
}

@Composable
fun SectionHeader(@StringRes titleRes: Int, modifier: Modifier) {
	// The background is opaque and uses the screen color, and long titles are cut to one line with
	// an ellipsis.
	Text(
		stringResource(titleRes),
		modifier.fillMaxWidth()
			.background(MaterialTheme.colorScheme.background, shape = RectangleShape)
			.padding(horizontal = 20.dp, vertical = 10.dp),
		style = MaterialTheme.typography.titleLarge,
		textAlign = TextAlign.Start,
		overflow = TextOverflow.Ellipsis,
		maxLines = 1
	)
}
