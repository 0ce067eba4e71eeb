/*
 * Supplies the content for an add-source button: a single plus icon with an accessibility label.
 */
package com.zendedex.news.presenters.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun AddSourceButtonContent() {
  // Tint is fixed to white here, so the icon ignores the surrounding content colour.
  Icon(
    imageVector = Icons.Default.Add,
    contentDescription = "Add Source",
    tint = Color.White
  )
}
