/*
 * Renders a full-width, tappable settings row: a title resolved from a string resource above an
 * optional message, with 10 dp between them.
 */
package com.zendedex.common.presenters

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun Preference(
  @StringRes titleRes: Int,
  message: String? = null,
  onClick: () -> Unit = {}
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .clickable(onClick = onClick),
    verticalArrangement = Arrangement.spacedBy(10.dp),
    horizontalAlignment = Alignment.Start
  ) {
    PreferenceHeader(stringResource(titleRes))
    // A null message adds no child, so no 10 dp gap appears below the title.
    message?.let { PreferenceMessage(it) }
  }
}
