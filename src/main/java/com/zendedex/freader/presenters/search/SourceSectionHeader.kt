/*
 * Renders the source section header as a lazy-list item, titled from the common module's strings.
 */
package com.zendedex.freader.presenters.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val SourceSectionHeader: @Composable LazyItemScope.() -> Unit = {
    SectionHeader(titleRes = com.zendedex.common.R.string.source, modifier = Modifier.animateItem())
}
