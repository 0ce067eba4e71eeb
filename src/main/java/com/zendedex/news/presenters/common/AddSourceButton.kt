/*
 * Shows a flat floating action button that, when tapped, opens AddSourceDialog through the
 * context's fragment manager. The visible content comes from AddSourceButtonContent, and the
 * caller's modifier is passed straight through.
 */
package com.zendedex.news.presenters.common

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.zendedex.common.getSupportFragmentManager
import com.zendedex.news.presenters.categories.add.AddSourceDialog

@Composable
fun AddSourceButton(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    FloatingActionButton(
        onClick = remember(context) {
            {
                val dialog = AddSourceDialog()
                // The !! throws if the context yields no fragment manager; "AddSourceDialog" is
                // the fragment tag the dialog is shown under.
                dialog.show(context.getSupportFragmentManager()!!, "AddSourceDialog")
            }
        },
        modifier = modifier,
        shape = RoundedCornerShape(20.dp),
        containerColor = MaterialTheme.colorScheme.secondary,
        elevation = FloatingActionButtonDefaults.elevation(0.dp, 0.dp)
    ) {
        AddSourceButtonContent()
    }
}
