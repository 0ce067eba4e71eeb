/*
 * A Box that centres its content and passes the caller's modifier through unchanged.
 */
package com.zendedex.common.presenters

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun Center(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    // content runs in BoxScope, so a child can still override the centring with Modifier.align.
    Box(modifier = modifier, contentAlignment = Alignment.Center, content = content)
}
