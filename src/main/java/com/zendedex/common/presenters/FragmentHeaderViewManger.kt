/*
 * Contract for a composable that draws the header for an index.
 */
package com.zendedex.common.presenters

import androidx.compose.runtime.Composable

interface FragmentHeaderViewManger {
    @Composable
    fun GetHeader(index: Int)
}
