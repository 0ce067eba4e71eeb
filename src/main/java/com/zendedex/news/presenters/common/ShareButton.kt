/*
 * Draws a vertical three-dot icon that runs the given callback when tapped.
 */
package com.zendedex.news.presenters.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp

@Composable
fun ShareButton(modifier: Modifier = Modifier, onShareClick: () -> Unit) {
    // The caller's modifier is applied first, and size comes before clickable, so the tappable
    // area is the fixed 20 dp square.
    Image(
        imageVector = Icons.Filled.MoreVert,
        contentDescription = "Share Button",
        modifier = modifier
            .size(20.dp)
            .clickable { onShareClick() },
        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
    )
}
