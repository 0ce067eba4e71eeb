/*
 * Draws one settings row with a title read from a string resource, an optional message under it,
 * and a Material 3 switch at the end. Both the row and the switch report through the same
 * onCheckedChange, so the caller holds the checked state and must pass the new value back in
 * before anything changes on screen.
 */
package com.zendedex.common.presenters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun SwitchPreference(
    title: Int,
    checked: Boolean,
    message: String? = null,
    onCheckedChange: (Boolean) -> Unit,
) {
    // A tap anywhere on the row sends the opposite of the current value: with checked = true the
    // callback gets false.
    Row(
        modifier = Modifier
            .fillMaxWidth(1F)
            .clickable { onCheckedChange(!checked) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        // weight(1f) gives the text column all the width the switch does not take, so a long
        // message wraps instead of pushing the switch off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PreferenceHeader(text = stringResource(title))
            message?.let { PreferenceMessage(text = it) }
        }
        androidx.compose.material3.Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = MaterialTheme.colorScheme.secondary
            )
        )
    }

}
