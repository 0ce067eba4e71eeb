/*
 * Draws a horizontally scrolling row of source items, an optional divider and "more" button below
 * it, and a closing list divider. By default, tapping a source has the injected
 * NavigationViewModel open a SourceFragment for that source's id. The composition's Context is
 * captured once and passed to the click handler with each tapped source.
 */
package com.zendedex.news.presenters.source

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendedex.common.model.Source
import com.zendedex.common.navigation.NavigationViewModel
import com.zendedex.common.presenters.ListDivider
import com.zendedex.news.presenters.categories.MoreButton
import com.zendedex.news.presenters.categories.SourceItem

/**
 * The default onSourceClick can use model because Kotlin defaults may refer to earlier parameters.
 * hiltViewModel() still runs whenever the caller omits model, even if it passes its own click
 * handler.
 */
@Composable
fun SourcesRow(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int? = null,
    sources: List<Source>,
    model: NavigationViewModel = hiltViewModel(),
    onSourceClick: (Context, Source) -> Unit = { context, source ->
        model.navigate(
            context,
            SourceFragment.getInstance(source.id)
        )
    },
    onMoreClick: () -> Unit
) {
    // The Context is read here because LocalContext.current can only be read during composition,
    // not inside the click lambdas.
    val context = LocalContext.current

    Column(
        modifier = modifier
            .padding(top = 20.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Keying by id keeps each item's state with its source when the list changes. Two
            // sources with the same id would make LazyRow throw.
            items(
                items = sources,
                key = { item -> item.id }
            ) { source ->
                SourceItem(src = source, onClick = { onSourceClick(context, it) })
            }
        }

        // The "more" button is only offered when a title is given and the row has more than three sources
        if (titleRes != null && sources.size > 3) {
            HorizontalDivider(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 30.dp),
                thickness = 1.dp,
                color = Color.DarkGray.copy(alpha = 0.5f)
            )

            // titleRes is the button's label. For example, four sources with a title show the
            // button, while three sources do not.
            val moreText = stringResource(id = titleRes)
            MoreButton(
                text = moreText,
                onClick = { onMoreClick() }
            )
        }

        // This divider is drawn in every case, whether or not the button is shown.
        ListDivider()
    }
}
