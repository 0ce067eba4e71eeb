/*
 * Builds the settings screen as one scrolling list. SettingsScreen asks the view model once for
 * eight lists of row composables, then lays out each list under its own pinned header. Standalone
 * items sit between sections, and one last item follows the developer rows. The application, news,
 * storage, legal, help and developer sections are emitted even when their lists are empty, while
 * location and weather appear only when their lists have rows. Footer draws a single centered line
 * of text.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zendedex.freader.R

/**
 * maxLines = 1 together with TextOverflow.Ellipsis keeps the footer to one row, so a string too
 * wide for the screen is cut at the end instead of wrapping.
 */
@Composable
fun Footer(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.bodyLarge
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SettingsScreen(
    model: SettingsViewModel = hiltViewModel()
) {

    // None of these remember calls has a key, so each model call runs only on first composition
    // and its list is kept across recompositions. A change in what the model would return is seen
    // only after this screen leaves composition and comes back.
    val appSettings = remember { model.appSettings() }
    val newsSettings = remember { model.newsSettings() }
    val locationSettings = remember { model.locationSettings() }
    val weatherSettings = remember { model.weatherSettings() }
    val storageSettings = remember { model.storageSettings() }
    val legalSettings = remember { model.legalSettings() }
    val helpSettings = remember { model.helpSettings() }
    val debugSettings = remember { model.debugSettings() }

    // Arrangement.spacedBy(25.dp) puts 25 dp between every pair of neighbouring items, the
    // standalone items included, so each standalone item adds its own height plus one more 25 dp
    // gap.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .testTag("Test SettingsScreen"),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(25.dp),
        horizontalAlignment = Alignment.Start,
    ) {

        // Application
        // A sticky header stays pinned at the top until the next section's header scrolls up and
        // takes its place.
        stickyHeader(content = `ComposableSingletons$SettingsScreenKt`.lambda_1)
        // Each element is called as a composable by index, and the rows have no explicit key, so
        // their lazy item state follows position in the list rather than the row itself.
        items(appSettings.size) { index ->
            appSettings[index]()
        }
        item(content = `ComposableSingletons$SettingsScreenKt`.lambda_2)

        // News
        stickyHeader(content = `ComposableSingletons$SettingsScreenKt`.lambda_3)
        // When newsSettings is empty, its header still shows with nothing under it.
        items(newsSettings.size) { index ->
            newsSettings[index]()
        }

        // Location, show only if available
        if (locationSettings.isNotEmpty()) {
            // The gap after the news rows is emitted inside the location block, so it appears only
            // when location settings exist.
            item(content = `ComposableSingletons$SettingsScreenKt`.lambda_4)
            stickyHeader(content = `ComposableSingletons$SettingsScreenKt`.lambda_5)
            items(locationSettings.size) { index ->
                locationSettings[index]()
            }
        }

        // Weather, show only if available
        if (weatherSettings.isNotEmpty()) {
            // The gap before the weather header sits inside the weather block, so it shows only
            // when weather settings exist.
            item(content = `ComposableSingletons$SettingsScreenKt`.lambda_6)
            stickyHeader(content = `ComposableSingletons$SettingsScreenKt`.lambda_7)
            items(weatherSettings.size) { index ->
                weatherSettings[index]()
            }
        }

        // Storage
        item(content = `ComposableSingletons$SettingsScreenKt`.lambda_8)
        // When both location and weather lists are empty, the news rows are followed directly by
        // the lambda_8 item and this header.
        stickyHeader(content = `ComposableSingletons$SettingsScreenKt`.lambda_9)
        items(storageSettings.size) { index ->
            storageSettings[index]()
        }

        // Legal
        item(content = `ComposableSingletons$SettingsScreenKt`.lambda_10)
        stickyHeader(content = `ComposableSingletons$SettingsScreenKt`.lambda_11)
        items(legalSettings.size) { index ->
            legalSettings[index]()
        }

        // Help and Support
        item(content = `ComposableSingletons$SettingsScreenKt`.lambda_12)
        stickyHeader(content = `ComposableSingletons$SettingsScreenKt`.lambda_13)
        items(helpSettings.size) { index ->
            helpSettings[index]()
        }

        // Developer settings
        item(content = `ComposableSingletons$SettingsScreenKt`.lambda_14)
        stickyHeader(content = `ComposableSingletons$SettingsScreenKt`.lambda_15)
        // The only condition on the developer rows here is the list's contents; whatever
        // debugSettings returns is shown.
        items(debugSettings.size) { index ->
            debugSettings[index]()
        }

        // Version footer
        item(content = `ComposableSingletons$SettingsScreenKt`.lambda_16)
    }
}
