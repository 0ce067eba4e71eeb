/*
 * Draws the Sources tab as a LazyColumn of categories, each a title over a SourcesRow, and
 * provides the SourceItem tile and MoreButton row that source rows use. The category map in
 * SourcesPage drives the list, and its entry order is the on-screen order. Navigation goes through
 * NavigationViewModel, which both the More click and SourcesRow receive.
 */
package com.zendedex.news.presenters.categories

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendedex.common.getBarTextColor
import com.zendedex.common.model.Source
import com.zendedex.common.navigation.NavigationViewModel
import com.zendedex.news.R
import com.zendedex.news.model.kotlin.wrappers.SourcesPage
import com.zendedex.news.presenters.source.SourcesImage
import com.zendedex.news.presenters.source.SourcesRow

/**
 * The Sources tab: one titled row of sources per category, each with a More button that opens
 * the category's full list in [MoreFragment].
 */
@Composable
fun CategoryView(
    sourcesPage: SourcesPage,
    listState: LazyListState,
    navigationViewModel: NavigationViewModel = hiltViewModel(),
) {
    // Read during composition, because the More click lambda runs outside composition and cannot
    // read LocalContext itself.
    val context = LocalContext.current
    // The caller owns listState, so the scroll position outlives this composable.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState
    ) {
        // Each map entry becomes one item, split into its category and its sources. The category's
        // constant name is the key, and it is unique because map keys are, so Compose keeps each
        // row's state when categories move.
        items(sourcesPage.categories.entries.toList(), key = { it.key.name }) { (category, sources) ->
            Column {
                // The 20dp start and top padding sets the title in from the edge and apart from
                // the row above.
                Text(
                    stringResource(category.localizedName),
                    modifier = Modifier.padding(start = 20.dp, top = 20.dp),
                    style = MaterialTheme.typography.titleLarge
                )
                // The More click opens MoreFragment for this category by its constant name, not
                // its localized title.
                SourcesRow(
                    titleRes = R.string.more_category,
                    sources = sources,
                    model = navigationViewModel,
                    onMoreClick = {
                        navigationViewModel.navigate(context, MoreFragment.getInstance(category.name))
                    }
                )
            }
        }
    }
}

/**
 * A source tile: its icon with its name below; a tap hands the source to [onClick].
 */
@Composable
fun SourceItem(src: Source, onClick: (Source) -> Unit) {
    // The 80dp width matches the image, so a long name is cut to one line with an ellipsis. The
    // whole column takes the tap, not just the image.
    Column(
        modifier = Modifier
            .width(80.dp)
            .clickable { onClick(src) },
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SourcesImage(src, Modifier.size(80.dp).clip(RoundedCornerShape(15.dp)))
        Text(
            src.name,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.bodySmall,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * The full-width "more" button under a row of sources.
 */
@Composable
fun MoreButton(text: String, onClick: () -> Unit) {
    // The 20dp horizontal padding lines the button up with the category titles.
    TextButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text, color = getBarTextColor(), style = MaterialTheme.typography.titleMedium)
            // The icon has no content description because the text beside it already labels the
            // button.
            Icon(painterResource(R.drawable.ic_next), contentDescription = null, tint = getBarTextColor())
        }
    }
}
