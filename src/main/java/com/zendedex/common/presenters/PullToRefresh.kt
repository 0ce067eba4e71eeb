/*
 * Shows a Material pull-refresh indicator with getBarColor() as its background and the theme's
 * secondary color as its foreground.
 */
package com.zendedex.common.presenters

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zendedex.common.getBarColor

@Composable
@OptIn(ExperimentalMaterialApi::class)
fun PullToRefresh(refreshing: Boolean, state: PullRefreshState, modifier: Modifier) {
  // The caller supplies state and refreshing; scale = false turns off the indicator's size
  // animation.
  PullRefreshIndicator(
    refreshing = refreshing,
    state = state,
    modifier = modifier,
    backgroundColor = getBarColor(),
    contentColor = MaterialTheme.colorScheme.secondary,
    scale = false
  )
}
