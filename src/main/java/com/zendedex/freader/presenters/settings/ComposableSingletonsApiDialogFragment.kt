/*
 * Supplies one composable button label for the API dialog. It is kept as a shared value, so the
 * same lambda instance is reused instead of being rebuilt on each recomposition.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import com.zendedex.freader.R

/**
 * The label is uppercased with the current Compose locale. It fills the row with 10 dp padding and
 * centred white text, and maxLines of 1 with an ellipsis keeps a long translation on one line.
 */
object `ComposableSingletons$ApiDialogFragmentKt` {
    // Label of the "set API key" button
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.set_api_key).toUpperCase(Locale.current),
            modifier = Modifier.fillMaxWidth().padding(10.dp),
            color = Color.White,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
