/*
 * Renders the maximum-feeds setting as a title and message above a three-stop slider with labels
 * for its ends and middle. The slider takes its position from the news preferences flow and sends
 * each change back through the view model, so what it shows follows whatever the preference store
 * emits rather than local state.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.zendedex.common.presenters.Preference
import com.zendedex.freader.R

class MaxFeedsPreference(
    private val model: BaseSettingsViewModel
) {
    @Composable
    fun Content() {
        val haptic = LocalHapticFeedback.current

        // Shows 25 until the preferences flow emits its first value; 25 is also the slider's
        // middle stop.
        val maxFeeds by model.newsPrefs.getMaxFeeds().collectAsState(25)
        val colorScheme = MaterialTheme.colorScheme

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Preference(
                titleRes = R.string.max_feeds_title,
                message = stringResource(R.string.max_feeds_message)
            )
            // With steps = 1 the range 10 to 40 gets one interior stop, splitting it into two
            // intervals of 15, so the thumb snaps to 10, 25 or 40 and toInt keeps the exact value.
            Slider(
                value = maxFeeds.toFloat(),
                onValueChange = {
                    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    model.setMaxFeeds(it.toInt())
                },
                modifier = Modifier.fillMaxWidth(),
                valueRange = 10f..40f,
                steps = 1,
                colors = SliderDefaults.colors(
                    thumbColor = colorScheme.secondary,
                    activeTrackColor = colorScheme.secondary
                )
            )
            // SpaceBetween pushes the first and last labels to the edges and centres the middle
            // one, lining them up roughly with the three slider stops.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val style = MaterialTheme.typography.labelMedium
                val color = LocalContentColor.current.copy(alpha = 0.6f)
                Text("10", style = style, color = color, textAlign = TextAlign.Center, maxLines = 1)
                Text("25", style = style, color = color, textAlign = TextAlign.Center, maxLines = 1)
                Text("40", style = style, color = color, textAlign = TextAlign.Center, maxLines = 1)
            }
        }
    }
}
