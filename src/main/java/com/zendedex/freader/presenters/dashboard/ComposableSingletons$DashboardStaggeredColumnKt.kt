/*
 * Groups four identical composable lambdas that invoke ListDivider inside a LazyItemScope; the
 * object holds one instance of each for all callers.
 */
package com.zendedex.freader.presenters.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zendedex.common.presenters.ListDivider

object `ComposableSingletons$DashboardStaggeredColumnKt` {
    /**
     * Reusing this stored instance gives callers the same lambda object each time.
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
