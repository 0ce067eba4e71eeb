/*
 * Shows a list of suggestion strings as rounded, bordered chips that wrap across rows, and passes
 * a chip's text to the callback when it is tapped. The FlowRow lays the chips out in order, and
 * animateContentSize animates the row's size when the list or its wrapping changes. Each chip gets
 * its own click lambda, which is built once and reused while the callback and the text stay the
 * same.
 */
package com.zendedex.common.presenters

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun AcSuggestionsRow(
    modifier: Modifier = Modifier,
    suggestions: List<String>,
    onSuggestionClicked: (String) -> Unit
) {
    // maxLines = 2 caps the layout at two rows, so chips that would start a third row are not
    // placed at all; the 8dp spacing applies both between chips and between rows.
    FlowRow(
        modifier = modifier
            .animateContentSize()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        maxLines = 2,
    ) {
        // The remembered lambda is keyed on both the callback and the suggestion, so a chip keeps
        // the same onClick instance across recompositions until either one changes.
        suggestions.forEach { suggest ->
            val onClick = remember(onSuggestionClicked, suggest) { { onSuggestionClicked(suggest) } }
            // clip comes before clickable so the ripple stays inside the pill shape, and padding
            // comes last so it sits inside the border and the tap area; long text stays on one
            // line and ends with an ellipsis.
            Text(
                modifier = Modifier
                    .clip(RoundedCornerShape(50.dp))
                    .border(
                        width = 2.dp,
                        color = MaterialTheme.colorScheme.secondary,
                        shape = RoundedCornerShape(50.dp)
                    )
                    .clickable(onClick = onClick)
                    .padding(@Suppress("AvoidMagicNumber") 10.dp),
                text = suggest,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
