/*
 * Wraps the shared ListDivider so it can be passed as lazy-list item content.
 */
package com.zendedex.freader.presenters.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zendedex.common.presenters.ListDivider

val ListDividerItem: @Composable LazyItemScope.() -> Unit = {
    ListDivider()
}
