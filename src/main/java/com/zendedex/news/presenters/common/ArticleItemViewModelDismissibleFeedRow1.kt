/*
 * Same adapter shape for a feed row: the scope argument is dropped and the stored content function
 * runs unless composition can be skipped.
 */
package com.zendedex.news.presenters.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

internal class ArticleItemViewModelDismissibleFeedRow1(
    private val feedItem: (Composer, Int) -> Unit
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(swipeToDismissBox: RowScope, composer: Composer, i: Int) {
        // Skip only when nothing changed since the last composition
        if (i and 0x11 == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Zero is passed as the content's change flags, so the content gets no hints from this
        // caller and compares its own inputs.
        feedItem(composer, 0)
    }
}
