/*
 * Renders the notifications switch and ties it to the system notification permission. The checked
 * state comes from commonPrefs.notificationsEnabled. Turning it on stores true at once only when
 * the system already allows notifications. Otherwise, on Android 13 and later, it asks for
 * POST_NOTIFICATIONS and stores true once that is granted. Turning it off stores false without
 * touching the permission.
 */
package com.zendedex.freader.presenters.settings

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.NotificationManagerCompat
import com.zendedex.common.presenters.SwitchPreference
import com.zendedex.freader.R

internal class AppSettingsNotificationsItem(
    private val viewModel: BaseSettingsViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val context = LocalContext.current
        // Starts as false, so the switch shows off until the preference flow emits its first
        // value.
        val notificationEnabled = viewModel.commonPrefs.notificationsEnabled().collectAsState(initial = false)
        // The launcher is remembered across recompositions, and its result goes to
        // onNotificationsLauncherResult, which only ever writes true.
        val launcher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = { isGranted ->
                onNotificationsLauncherResult(
                    viewModel,
                    isGranted
                )
            }
        )

        SwitchPreference(
            title = R.string.notifications,
            checked = isNotificationsEnabled(notificationEnabled),
            onCheckedChange = { checked ->
                if (checked) {
                    val notificationManager = NotificationManagerCompat.from(context)
                    val areNotificationsEnabled = notificationManager.areNotificationsEnabled()
                    if (areNotificationsEnabled) {
                        viewModel.setNotifications(true)
                    } else {
                        // The notification permission can only be requested at runtime from Android 13 on
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // Below Android 13 nothing is written here, so the switch stays off
                            // while the system blocks notifications.
                            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                    }
                } else {
                    viewModel.setNotifications(false)
                }
            }
        )
    }

    private fun isNotificationsEnabled(state: State<Boolean>) = state.value

    private fun onNotificationsLauncherResult(
        viewModel: BaseSettingsViewModel,
        isGranted: Boolean,
    ) {
        // A denial writes nothing, so the stored value and the switch stay off.
        if (isGranted) {
            viewModel.setNotifications(true)
        }
    }
}
