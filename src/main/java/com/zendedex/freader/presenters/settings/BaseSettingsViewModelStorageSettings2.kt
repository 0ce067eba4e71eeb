/*
 * Shows a preference row with the view model's image cache status text that clears that cache when
 * tapped, followed by 10dp of spacing.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zendedex.common.presenters.Preference
import com.zendedex.freader.R

@Composable
internal fun BaseSettingsViewModel.ClearImageCacheSetting() {
    // The status reads as an empty string until its flow emits, and the click lambda is remembered
    // per view model instance.
    Preference(
        titleRes = R.string.clear_image_cache,
        message = imageCacheStatus.collectAsState("").value,
        onClick = remember(this) {
            {
                clearImageCache()
            }
        }
    )
    Spacer(modifier = Modifier.height(10.dp))
}
