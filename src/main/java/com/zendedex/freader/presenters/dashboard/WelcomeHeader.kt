/*
 * Shows a time-of-day greeting above a readable date, both left-aligned on one line each and
 * ellipsized if too long. Both values are held in remembered state that is computed on first
 * composition. They are recomputed on every ON_RESUME event delivered through OnLifecycleEvent, so
 * returning to the screen later updates them and recomposes the two Texts. The greeting is stored
 * as an Int and resolved with stringResource, so getTimeOfDayMessage must return a string resource
 * id.
 */
package com.zendedex.freader.presenters.dashboard

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.zendedex.common.OnLifecycleEvent
import com.zendedex.common.getReadableDate
import com.zendedex.common.getTimeOfDayMessage

/**
 * Suppresses the SimpleDateFormat lint warning for this composable.
 */
@SuppressLint("SimpleDateFormat")
@Composable
fun WelcomeHeader(modifier: Modifier) {
    // mutableIntStateOf holds the resource id without boxing; remember keeps it across
    // recompositions but not after the composable leaves composition.
    val greeting = remember { mutableIntStateOf(getTimeOfDayMessage()) }
    val formattedDate = remember { mutableStateOf(getReadableDate()) }

    // Refresh greeting and date whenever the screen is resumed
    OnLifecycleEvent { event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // do nothing
            }
            Lifecycle.Event.ON_START -> {
                // do nothing
            }
            // Only this branch changes state; writing either state object schedules recomposition
            // of the Text that reads it.
            Lifecycle.Event.ON_RESUME -> {
                greeting.intValue = getTimeOfDayMessage()
                formattedDate.value = getReadableDate()
            }
            Lifecycle.Event.ON_PAUSE -> {
                // do nothing
            }
            Lifecycle.Event.ON_STOP -> {
                // do nothing
            }
            Lifecycle.Event.ON_DESTROY -> {
                // do nothing
            }
            Lifecycle.Event.ON_ANY -> {
                // do nothing
            }
        }
    }

    // Main Layout: greeting above the date
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Takes headlineMedium with ExtraBold weight; one line with ellipsis truncates long
        // localized greetings instead of wrapping them.
        Text(
            text = stringResource(greeting.intValue),
            style = MaterialTheme.typography.headlineMedium.copy(
                fontWeight = FontWeight.ExtraBold
            ),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // A 5 dp vertical gap separates the greeting from the date.
        Spacer(modifier = Modifier.height(5.dp))
        Text(
            text = formattedDate.value,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }

}
