/*
 * Keeps four composable lambdas that run in a LazyItemScope and each call ListDivider; as vals of
 * an object, each is built once and reused by every caller.
 */
package com.zendedex.freader.presenters.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zendedex.common.presenters.ListDivider

object `ComposableSingletons$DashboardGridKt` {
    /**
     * All four bodies match, so swapping one for another renders the same divider.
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
