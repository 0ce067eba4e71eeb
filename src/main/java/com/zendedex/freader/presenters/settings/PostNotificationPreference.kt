/*
 * Renders one settings row, titled by post_notification, whose tap calls
 * viewModel.postNotification; it holds no state and reads no preferences.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.runtime.Composable
import com.zendedex.common.presenters.Preference
import com.zendedex.freader.R

internal class PostNotificationPreference(
    private val viewModel: BaseSettingsViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Preference(
            titleRes = R.string.post_notification,
            onClick = { viewModel.postNotification() },
        )
    }
}
