/*
 * Draws a one-line top app bar with a back arrow and a delete action. The back tap calls
 * popBackstack with the current Context, and the delete tap goes to the caller's onBurnClick.
 * Colors come from the center-aligned defaults, with the container set to the theme background.
 */
package com.zendedex.news.presenters.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import com.zendedex.common.popBackstack

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BurnHeader(title: String, onBurnClick: () -> Unit) {
    // The Context is read here during composition because the click lambda below is not composable
    // and cannot read LocalContext itself.
    val context = LocalContext.current
    val colors =
        TopAppBarDefaults
            .centerAlignedTopAppBarColors(
                containerColor = MaterialTheme.colorScheme.background,
            )

    // The title is limited to one line and ellipsized, so long titles don't crowd the action
    // icons.
    TopAppBar(
        title = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        navigationIcon = {
            IconButton(onClick = { popBackstack(context) }) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back",
                )
            }
        },
        actions = {
            IconButton(onClick = { onBurnClick() }) {
                Icon(
                    imageVector = Icons.Default.Delete,
                    contentDescription = "Delete",
                )
            }
        },
        colors = colors,
    )
}
