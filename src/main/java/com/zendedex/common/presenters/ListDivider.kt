/*
 * Draws a dark-gray, half-transparent divider. Its Int thickness, 5 by default, is read as dp.
 */
package com.zendedex.common.presenters

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ListDivider(thickness: Int = 5) {
    Divider(
        thickness = thickness.dp,
        color = Color.DarkGray.copy(alpha = .5f)
    )
}
