/*
 * Renders a quote-of-the-day card: the quote's description sits in a title style above a one-line
 * attribution built from its title. Tapping anywhere on the column passes the quote's link to the
 * navigation view model to open.
 */
package com.zendedex.news.presenters.qotd

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendedex.common.navigation.NavigationViewModel
import com.zendedex.news.model.kotlin.wrappers.Qotd

@Composable
fun QuoteOfTheDay(qotd: Qotd, model: NavigationViewModel = hiltViewModel()) {
    // The context is captured during composition because the click lambda runs outside it, where
    // LocalContext cannot be read.
    val context: Context = LocalContext.current
    // clickable is applied before padding, so the 20dp horizontal inset lies inside the touch area
    // and taps on the margins also open the link.
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { model.openUrl(context, qotd.link) }
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Six lines with an ellipsis caps how tall a long quote can make the card.
        Text(
            text = qotd.description,
            style = MaterialTheme.typography.titleMedium,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 6
        )
        // A title of "Anon" displays as " - Anon", truncated to a single line if too wide.
        Text(
            text = " - " + qotd.title,
            style = MaterialTheme.typography.labelLarge,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
