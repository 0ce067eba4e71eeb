/*
 * Provides the header item for the font options dialog's lazy list as one shared composable.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.zendedex.common.R
import com.zendedex.common.presenters.DialogHeader

object `ComposableSingletons$FontOptionsDialogFragmentKt` {
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        DialogHeader(R.string.font_options_title)
    }
}
