/*
 * Holds one shared composable lambda that draws nothing when invoked.
 */
package com.zendedex.news.presenters

import androidx.compose.runtime.Composable

object `ComposableSingletons$ComposeTabbedPagerFragmentKt` {
    internal val lambda_1: @Composable () -> Unit = { }
}
