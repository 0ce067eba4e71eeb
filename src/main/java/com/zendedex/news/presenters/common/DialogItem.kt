/*
 * Shows one dialog entry as full-width text that calls onClick when tapped.
 */
package com.zendedex.news.presenters.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun DialogItem(
    name: String,
    onClick: () -> Unit,
) {
    // Padding comes before clickable, so the 20dp margin falls outside the tap area and ripple.
    val modifierBox =
        Modifier
            .fillMaxWidth()
            .padding(20.dp)
            .clickable { onClick() }

    Box(
        modifier = modifierBox,
        contentAlignment = Alignment.TopStart,
    ) {
        Text(name)
    }
}
