/*
 * Draws a full-width tappable preference row with a title and an optional summary stacked on the
 * left and a 32dp circular swatch of the given color on the right. Tapping anywhere on the row
 * calls onClick. The function keeps no state, so the caller must pass in the new color after a
 * change.
 */
package com.zendedex.common.presenters

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun ColorPickerPreference(
    @StringRes titleRes : Int,
    color : Color,
    summary : String? = null,
    onClick : () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable( onClick = onClick ),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the text column take all the width left after the fixed-size swatch and
        // the 5dp gap, so long titles never push the swatch off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PreferenceHeader(stringResource(id = titleRes))
            // With a null summary only the title is shown.
            summary?.let { PreferenceMessage(it) }
        }
        // The clip to CircleShape comes before the background, so the rectangular fill is cut into
        // a circle.
        Box(modifier = Modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(color, shape = RectangleShape)
        )
    }
}
