/*
 * Supplies the label for the search sources dialog's done button as a single reusable composable
 * lambda.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zendedex.common.R

object `ComposableSingletons$SearchSourcesDialogFragmentKt` {
    /**
     * Fills the row width with 10 dp padding and centres white titleMedium text, clipped to one
     * line with an ellipsis. It matches the API key dialog's button label except that this text is
     * not uppercased.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.done),
            modifier = Modifier.fillMaxWidth().padding(10.dp),
            color = Color.White,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
