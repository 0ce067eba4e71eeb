/*
 * Shows the search page's sources as an animated lazy-list row. Tapping a source saves it through
 * DaoViewModel only when the view model reports it as a topic source, then navigates to
 * SourceFragment for that source's id. The "more" action does nothing.
 */
package com.zendedex.freader.presenters.search

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zendedex.common.model.Source
import com.zendedex.common.navigation.NavigationViewModel
import com.zendedex.freader.model.SearchPage
import com.zendedex.news.presenters.source.SourceFragment
import com.zendedex.news.presenters.source.SourcesRow
import com.zendedex.news.repository.local.db.DaoViewModel

@Composable
internal fun LazyItemScope.SearchSourcesItem(
    page: SearchPage,
    viewModel: SearchViewModel,
    daoViewModel: DaoViewModel,
    navigationViewModel: NavigationViewModel,
) {
    SourcesRow(
        modifier = Modifier.animateItem(),
        sources = page.sources,
        onSourceClick = remember(viewModel, daoViewModel, navigationViewModel) {
            { context: Context, source: Source ->
                if (viewModel.isTopicSource(source)) daoViewModel.insertSavedSource(source)
                // This navigation runs for every tapped source, whether or not it was saved, and
                // it runs directly in the click handler with no coroutine.
                navigationViewModel.navigate(context, SourceFragment.getInstance(source.id))
            }
        },
        onMoreClick = {},
    )
}
