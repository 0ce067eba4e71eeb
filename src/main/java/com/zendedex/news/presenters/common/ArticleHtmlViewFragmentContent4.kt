/*
 * Draws a labelled back-arrow icon that uses the default content tint from its surroundings.
 */
package com.zendedex.news.presenters.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
internal fun ArticleHtmlViewFragmentContent4() {
  // The auto-mirrored arrow flips in right-to-left layouts, so it keeps pointing toward the start
  // edge.
  Icon(
    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
    contentDescription = "Back Arrow"
  )
}
