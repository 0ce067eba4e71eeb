/*
 * Draws secondary preference text in the body style, using the inherited content color with its
 * alpha set to 0.6.
 */
package com.zendedex.common.presenters

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun PreferenceMessage(text: String) {
  Text(
    text = text,
    color = LocalContentColor.current.copy(alpha = 0.6f),
    style = MaterialTheme.typography.bodyMedium,
    textAlign = TextAlign.Start,
    overflow = TextOverflow.Ellipsis,
    maxLines = 3
  )
}
