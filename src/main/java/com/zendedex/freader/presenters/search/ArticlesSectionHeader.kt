/*
 * Renders the articles section header as a lazy-list item.
 */
package com.zendedex.freader.presenters.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The LazyItemScope receiver makes animateItem available, so this header animates its placement
 * changes.
 */
val ArticlesSectionHeader: @Composable LazyItemScope.() -> Unit = {
    SectionHeader(titleRes = com.zendedex.news.R.string.articles, modifier = Modifier.animateItem())
}
