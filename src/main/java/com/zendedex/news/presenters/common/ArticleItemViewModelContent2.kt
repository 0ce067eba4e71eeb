/*
 * Empty composable scoped to RowScope; calling it inside a Row emits nothing.
 */
package com.zendedex.news.presenters.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.ArticleItemViewModelContent2() {
}
