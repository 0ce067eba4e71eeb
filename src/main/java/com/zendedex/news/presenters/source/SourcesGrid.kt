/*
 * Shows the given sources in a lazily composed grid with three fixed columns, where each cell
 * draws a SourceItem and passes the tapped source to the caller's callback.
 */
package com.zendedex.news.presenters.source

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.zendedex.common.model.Source
import com.zendedex.news.presenters.categories.SourceItem

@Composable
fun SourcesGrid(
    sources: List<Source>,
    onSourceSelected: (Source) -> Unit
) {
    // Fixed(3) keeps three columns at any width, so cells narrow on smaller screens; spacedBy adds
    // gaps only between rows.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .fillMaxSize()
            .testTag("Test SourcesGrid List"),
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(25.dp)
    ) {
        // Keying by source.id keeps item state tied to each source and lets animateItem animate
        // moves; ids must be unique, since duplicate keys make the lazy grid throw.
        items(
            items = sources,
            key = { source -> source.id }
        ) { source ->
            Box(modifier = Modifier.animateItem()) {
                // The lambda captures this cell's source, so the callback receives the tapped
                // item.
                SourceItem(source) { onSourceSelected(source) }
            }
        }
    }
}
