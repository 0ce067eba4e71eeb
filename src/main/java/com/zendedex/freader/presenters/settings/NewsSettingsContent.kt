/*
 * Renders the article history switch and a dialog that offers to clear stored articles after
 * history is switched off. The switch shows the saveHistory flow from newsPrefs and writes changes
 * through setSaveHistory. Whether the dialog is open is remembered local state, so it lasts across
 * recompositions but is lost when this content leaves the composition. Only the confirm button
 * calls clearRecentCache; the dismiss button and a dismiss request just close the dialog.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zendedex.common.presenters.SwitchPreference
import com.zendedex.freader.R

@Composable
internal fun NewsSettingsContent(model: BaseSettingsViewModel) {
    // Destructuring yields the current value and its setter; each call to the setter triggers
    // recomposition, which shows or hides the dialog below.
    val (isDialogOpen, setOpenDialog) = remember { mutableStateOf(false) }

    if (isDialogOpen) {
        // Closing the dialog by tapping outside or pressing back leaves stored articles untouched;
        // the confirm button closes the dialog first and then clears the recent cache.
        AlertDialog(
            modifier = Modifier.testTag("Reset Articles Dialog"),
            title = `ComposableSingletons$BaseSettingsViewModelKt`.lambda_3,
            text = `ComposableSingletons$BaseSettingsViewModelKt`.lambda_4,
            onDismissRequest = { setOpenDialog(false) },
            confirmButton = {
                Button(
                    modifier = Modifier.testTag("Confirm Button"),
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary),
                    onClick = {
                        setOpenDialog(false)
                        model.clearRecentCache()
                    },
                    content = `ComposableSingletons$BaseSettingsViewModelKt`.lambda_1
                )
            },
            dismissButton = {
                Button(
                    modifier = Modifier.testTag("Dismiss Button"),
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary),
                    onClick = {
                        setOpenDialog (false)
                    },
                    content = `ComposableSingletons$BaseSettingsViewModelKt`.lambda_2
                )
            }
        )
    }

    // The switch shows unchecked until the flow emits its first value, because false is the
    // initial value.
    val isChecked by model.newsPrefs.saveHistory().collectAsState(false)

    // The setting is saved before the dialog opens, so history stays off even if the user declines
    // to clear stored articles.
    SwitchPreference(
        title = R.string.article_history,
        checked = isChecked,
        onCheckedChange = { isEnabled ->
            model.setSaveHistory(isEnabled)

            // Turning history off offers to clear the stored articles
            if (!isEnabled) setOpenDialog(true)
        },
    )
}
