/*
 * Holds shared composables for reuse, including a top bar handed to FreaderThemeSurface and a
 * tinted back arrow.
 */
package com.zendedex.common.presenters

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.zendedex.common.getBarTextColor

object `ComposableSingletons$WebViewFragmentKt` {
    internal val lambda_1: @Composable() (() -> Unit) = { GetTopBar() }
    /**
     * This refers to lambda_1, which is already set because object properties initialize in
     * declaration order.
     */
    internal val lambda_2: @Composable() (() -> Unit) = { FreaderThemeSurface(lambda_1) }
    internal val lambda_3: @Composable() (() -> Unit) = {}
    /**
     * Unlike the header's arrow, this arrow is tinted with the bar text color.
     */
    internal val lambda_4: @Composable() (() -> Unit) = {
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
            contentDescription = "Back Arrow",
            tint = getBarTextColor()
        )
    }
}
