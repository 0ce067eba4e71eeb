/*
 * Holds one shared composable that draws the outlined back arrow; because it comes from the
 * auto-mirrored set, it flips in right-to-left layouts.
 */
package com.zendedex.common.presenters

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

object `ComposableSingletons$HeaderKt` {
    internal val lambda_1: @Composable() (() -> Unit) = {
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
            contentDescription = "Back Arrow"
        )
    }
}
