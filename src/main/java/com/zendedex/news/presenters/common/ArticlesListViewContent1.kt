/*
 * Empty composable scoped to LazyItemScope; as a list item it emits nothing.
 */
package com.zendedex.news.presenters.common

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.ArticlesListViewContent1() {
}
