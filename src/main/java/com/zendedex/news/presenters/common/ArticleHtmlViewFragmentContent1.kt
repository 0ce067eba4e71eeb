/*
 * Renders only the top bar from GetTopBar, adding nothing around it.
 */
package com.zendedex.news.presenters.common

import androidx.compose.runtime.Composable

@Composable
internal fun ArticleHtmlViewFragmentContent1() {
  GetTopBar()
}
