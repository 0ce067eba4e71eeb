/*
 * Provides two single-line labels, one naming saved sources and one for when none are saved. Both
 * use bodyMedium typography, centered text and wrapped size, and cut long strings with an ellipsis
 * after one line.
 */
package com.zendedex.news.presenters.following

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.res.stringResource
import com.zendedex.news.R

@Composable
fun SavedSourcesLabel() {
    Text(
        modifier = Modifier.wrapContentSize(),
        text = stringResource(id = R.string.saved_sources),
        style = MaterialTheme.typography.bodyMedium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Styled the same as SavedSourcesLabel; only the string resource differs.
 */
@Composable
fun NoSavedSourcesLabel() {
    Text(
        modifier = Modifier.wrapContentSize(),
        text = stringResource(id = R.string.no_saved_sources),
        style = MaterialTheme.typography.bodyMedium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
