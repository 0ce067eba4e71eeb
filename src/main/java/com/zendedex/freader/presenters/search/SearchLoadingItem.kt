/*
 * Renders one lazy-list row for the search page. While the page is loading it shows a full-width
 * progress bar in the theme's secondary colour, and otherwise it shows a divider.
 */
package com.zendedex.freader.presenters.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zendedex.common.presenters.ListDivider
import com.zendedex.freader.model.SearchPage

@Composable
internal fun LazyItemScope.SearchLoadingItem(page: SearchPage) {
    // Both branches occupy the same row, so the divider takes the bar's place once loading ends.
    if (page.isLoading) {
        LinearProgressIndicator(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.secondary,
        )
    } else {
        ListDivider()
    }
}
