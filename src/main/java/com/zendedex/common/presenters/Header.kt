/*
 * Draws a top app bar with the given text as a one-line title on the theme's background colour.
 * When showBackButton is true, the navigation slot holds a white back arrow whose click passes the
 * composition's Context to popBackstack. Otherwise that slot stays empty.
 */
package com.zendedex.common.presenters

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.zendedex.common.popBackstack

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Header(text: String, showBackButton: Boolean = false) {
    // The Context is read here, during composition, because onClick is not a composable scope and
    // cannot read LocalContext itself. The lambda captures this value for later clicks.
    val context = LocalContext.current
    // Only the container colour is overridden. The title and icon colours keep the defaults that
    // these colours supply.
    val topAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = MaterialTheme.colorScheme.background)

    TopAppBar(
        colors = topAppBarColors,
        title = { Text(text, maxLines = 1) },
        navigationIcon = {
            if (showBackButton) {
                // The button is only composed when showBackButton is true, so by default there is
                // no tappable area in the navigation slot.
                IconButton(
                    onClick = { popBackstack(context) },
                    content = {
                        Icon(
                            tint = Color.White,
                            contentDescription = null,
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack
                        )
                    }
                )
            }
        }
    )
}
