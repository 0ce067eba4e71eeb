/*
 * Keeps one shared composable lambda, usable in a row scope, that renders a close label.
 */
package com.zendedex.news.presenters

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.zendedex.common.R

object `ComposableSingletons$ImportOPMLDialogFragmentKt` {
    /**
     * The label is read with stringResource from the common module's resources each time it is
     * composed.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = { Text(text = stringResource(R.string.close)) }
}
