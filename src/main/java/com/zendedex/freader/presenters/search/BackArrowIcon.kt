/*
 * Holds a parameterless back-arrow icon composable for use as slot content.
 */
package com.zendedex.freader.presenters.search

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

val BackArrowIcon = @Composable {
    // AutoMirrored flips the arrow in right-to-left layouts.
    Icon(imageVector = Icons.AutoMirrored.Default.ArrowBack, contentDescription = "Back Arrow")
}
