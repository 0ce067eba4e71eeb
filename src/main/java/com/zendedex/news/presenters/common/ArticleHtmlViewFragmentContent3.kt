/*
 * Emits nothing, so calling it adds no UI to the composition.
 */
package com.zendedex.news.presenters.common

import androidx.compose.runtime.Composable

@Composable
internal fun ArticleHtmlViewFragmentContent3() {
}
