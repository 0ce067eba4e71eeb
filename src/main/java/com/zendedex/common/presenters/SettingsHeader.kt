/*
 * Builds a full-width section header row on the theme background color: a large title that wraps
 * to at most two lines, followed by an info icon only when a click handler is given.
 */
package com.zendedex.common.presenters

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zendedex.common.R

@Composable
fun SettingsHeader(text: String, onInfoClick: (() -> Unit)? = null) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .background(color = MaterialTheme.colorScheme.background, shape = RectangleShape),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The Start arrangement and the wrapped width place the icon right after the title text rather
    // than at the far end of the row; 10 dp of vertical padding sets the header's height.
    Text(
      text = text,
      modifier = Modifier
        .wrapContentWidth()
        .padding(vertical = 10.dp),
      style = MaterialTheme.typography.titleLarge,
      textAlign = TextAlign.Start,
      overflow = TextOverflow.Ellipsis,
      maxLines = 2
    )
    // When onInfoClick is null, the row holds only the title; otherwise only the icon, not the
    // whole row, responds to taps.
    onInfoClick?.let {
      Icon(
        painter = painterResource(R.drawable.ic_info),
        contentDescription = "Test Info Icon",
        modifier = Modifier.clickable(onClick = onInfoClick)
      )
    }
  }
}
