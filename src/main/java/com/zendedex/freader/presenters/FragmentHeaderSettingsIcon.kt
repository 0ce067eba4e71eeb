/*
 * Renders the filled Material settings glyph as a Compose icon, labelled for accessibility
 * services.
 */
package com.zendedex.freader.presenters

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun FragmentHeaderSettingsIcon() {
    // The content description is a hard-coded literal, so screen readers announce the same English
    // text whatever the locale.
    Icon(
        imageVector = Icons.Filled.Settings,
        contentDescription = "Settings Button"
    )
}
