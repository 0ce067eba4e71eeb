/*
 * Places the GetTopBar top bar inside FreaderThemeSurface instead of calling it bare.
 */
package com.zendedex.news.presenters.common

import androidx.compose.runtime.Composable

import com.zendedex.common.presenters.FreaderThemeSurface

@Composable
internal fun ArticleHtmlViewFragmentContent2() {
  FreaderThemeSurface {
    GetTopBar()
  }
}
