/*
 * Holds one shared composable for a RowScope slot, such as a button's content, that shows the
 * localized retry label in the bar text color.
 */
package com.zendedex.common.presenters

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zendedex.common.R
import com.zendedex.common.getBarTextColor

object `ComposableSingletons$ErrorBoxKt` {
    internal val lambda_1: @Composable() (RowScope.() -> Unit) = { Text(stringResource(R.string.retry), color = getBarTextColor()) }
}
