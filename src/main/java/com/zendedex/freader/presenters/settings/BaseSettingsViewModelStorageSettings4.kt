/*
 * Shows the config cache preference row, whose message gives the last config update time when one
 * is known and whose click clears the config cache using the current context.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.zendedex.common.presenters.Preference
import com.zendedex.freader.R
import java.text.SimpleDateFormat
import java.util.Date

@Composable
internal fun BaseSettingsViewModel.ClearConfigCacheSetting() {
    val context = LocalContext.current
    // With no emitted config or a null timestamp the message is empty; otherwise the timestamp
    // becomes a Long read as epoch milliseconds and is formatted as month, day and 12-hour time
    // with AM/PM in the default locale.
    val configTimestamp = getConfigUseCase().collectAsState(null).value?.timestamp?.toLong()
        ?.let {
            stringResource(
                com.zendedex.common.R.string.last_update,
                SimpleDateFormat("MMM, dd hh:mm a").format(Date(it))
            )
        } ?: ""
    Preference(
        titleRes = R.string.clear_config_cache,
        message = configTimestamp,
        onClick = remember(this, context) {
            {
                clearConfigCache(context)
            }
        }
    )
}
