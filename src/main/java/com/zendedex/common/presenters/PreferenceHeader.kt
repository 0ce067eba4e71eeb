/*
 * Renders a preference section title as a single start-aligned line in the theme's bodyLarge
 * style.
 */
package com.zendedex.common.presenters

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun PreferenceHeader(text: String) {
    // Text that doesn't fit is cut with an ellipsis instead of wrapping to a second line.
    Text(text, style = MaterialTheme.typography.bodyLarge, textAlign = TextAlign.Start, overflow = TextOverflow.Ellipsis, maxLines = 1)
}
