/*
 * Shows the search hint string as a single line in a faded bar text color.
 */
package com.zendedex.freader.presenters.search

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.zendedex.common.getBarTextColor
import com.zendedex.freader.R

val SearchHintText = @Composable {
    // Capping the text at one line with an ellipsis truncates a long hint instead of wrapping it.
    Text(
        text = stringResource(R.string.search_hint),
        color = getBarTextColor().copy(alpha = 0.65f),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}
