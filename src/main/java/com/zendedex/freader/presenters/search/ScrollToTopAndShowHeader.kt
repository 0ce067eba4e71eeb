/*
 * Jumps the list to its first item without animation, then calls showHeader once the jump has
 * finished.
 */
package com.zendedex.freader.presenters.search

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToTopAndShowHeader(
    listState: LazyListState,
    showHeader: () -> Unit,
) {
    listState.scrollToItem(0)
    showHeader.invoke()
}
