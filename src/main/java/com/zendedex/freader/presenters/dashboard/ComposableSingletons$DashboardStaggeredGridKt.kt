/*
 * Defines four composable lambdas with a LazyItemScope receiver, each just calling ListDivider,
 * kept in an object so each is one shared instance.
 */
package com.zendedex.freader.presenters.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zendedex.common.presenters.ListDivider

object `ComposableSingletons$DashboardStaggeredGridKt` {
    /**
     * Editing this body changes the divider for every use of lambda_1 only.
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
