/*
 * Renders the locations section header as a lazy-list item, titled from the location module's
 * strings.
 */
package com.zendedex.freader.presenters.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val LocationsSectionHeader: @Composable LazyItemScope.() -> Unit = {
    SectionHeader(titleRes = com.zendedex.location.R.string.locations, modifier = Modifier.animateItem())
}
