/*
 * Renders the filled Material search glyph as a Compose icon with a fixed content description.
 */
package com.zendedex.freader.presenters

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
fun FragmentHeaderSearchIcon() {
    // No modifier or tint is passed, so size and colour follow Icon's defaults and the surrounding
    // content colour.
    Icon(
        imageVector = Icons.Filled.Search,
        contentDescription = "Search Button"
    )
}
