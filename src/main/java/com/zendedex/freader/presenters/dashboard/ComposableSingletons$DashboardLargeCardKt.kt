/*
 * Holds four LazyItemScope composable lambdas, each calling only ListDivider, stored in an object
 * so every reference reaches a single shared instance.
 */
package com.zendedex.freader.presenters.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zendedex.common.presenters.ListDivider

object `ComposableSingletons$DashboardLargeCardKt` {
    /**
     * The lambdas differ only by name; changing one body leaves the other three untouched.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        ListDivider()
    }

    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        ListDivider()
    }

    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        ListDivider()
    }

    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        ListDivider()
    }
}
