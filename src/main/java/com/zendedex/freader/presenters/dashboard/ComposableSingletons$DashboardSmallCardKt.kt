/*
 * Supplies four composable lambdas, each of whose bodies is a single ListDivider call in a
 * LazyItemScope, held by an object so instances are reused.
 */
package com.zendedex.freader.presenters.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zendedex.common.presenters.ListDivider

object `ComposableSingletons$DashboardSmallCardKt` {
    /**
     * Internal visibility limits these lambdas to code in the same module.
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
