/*
 * Draws a one-line bold section title in a given color, optionally followed by a tinted next icon.
 * The resource overload resolves the string and passes it to the text overload, so both share one
 * layout.
 */
package com.zendedex.news.presenters.top

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zendedex.news.R

@Composable
fun TopNewsHeader(@StringRes titleRes: Int, color: Color, modifier: Modifier = Modifier, showIcon: Boolean = true) {
    TopNewsHeader(
        title = stringResource(titleRes),
        color = color,
        modifier = modifier,
        showIcon = showIcon
    )
}

@Composable
fun TopNewsHeader(title: String, color: Color, modifier: Modifier = Modifier, showIcon: Boolean = true) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        // Keeps titleLarge's size and other settings and overrides only the weight, making it
        // bold.
        val style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
        // With a weight of 1 and fill set to false, the title can shrink and ellipsize when space
        // runs out but stays only as wide as its text. The icon therefore sits right after the
        // title instead of at the row's far end.
        Text(
            text = title,
            modifier = Modifier.weight(1f, fill = false),
            color = color,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = style
        )

        // With showIcon false only the title is drawn, and spacedBy adds no gap after a single
        // child.
        if (showIcon) {
            Icon(
                painter = painterResource(R.drawable.ic_next),
                contentDescription = "",
                modifier = Modifier.size(40.dp),
                tint = color
            )
        }
    }
}
