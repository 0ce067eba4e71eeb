/*
 * Shows autocomplete suggestions as an animated lazy-list row. Tapping one makes it the search
 * text, runs the search and then hides the keyboard.
 */
package com.zendedex.freader.presenters.search

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.zendedex.common.dismissKeyboard
import com.zendedex.common.presenters.AcSuggestionsRow
import com.zendedex.freader.model.SearchPage

@Composable
internal fun LazyItemScope.SearchSuggestionsItem(
    page: SearchPage,
    viewModel: SearchViewModel,
    context: Context,
) {
    AcSuggestionsRow(
        modifier = Modifier.animateItem(),
        suggestions = page.acSuggestions,
        onSuggestionClicked = remember(viewModel, context) {
            { item: String ->
                viewModel.setSearch(item)
                // performSearch takes no argument, so the tapped text has to be set through
                // setSearch first.
                viewModel.performSearch()
                context.dismissKeyboard()
            }
        },
    )
}
