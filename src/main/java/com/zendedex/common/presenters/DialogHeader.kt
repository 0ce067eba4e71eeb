/*
 * Draws a dialog title as one centered, full-width line in the theme's titleLarge style. The
 * resource overload looks up the string and delegates to the String overload.
 */
package com.zendedex.common.presenters

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

@Composable
fun DialogHeader(@StringRes resId: Int) {
    DialogHeader(stringResource(resId))
}

@Composable
fun DialogHeader(text: String) {
    Text(
        text,
        modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center, maxLines = 1,
        style = MaterialTheme.typography.titleLarge
    )
}
