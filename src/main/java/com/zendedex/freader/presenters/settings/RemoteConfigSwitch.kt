/*
 * Renders the remote config switch. Its checked state mirrors commonPrefs.useRemoteConfig, and
 * each toggle passes the new value to viewModel.setUseRemoteConfig, so the switch follows the
 * stored preference once it emits again.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import com.zendedex.common.presenters.SwitchPreference
import com.zendedex.freader.R

internal class RemoteConfigSwitch(
    private val viewModel: BaseSettingsViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Initial false shows the switch off until the first preference value arrives.
        val useRemoteConfig = viewModel.commonPrefs.useRemoteConfig().collectAsState(initial = false)
        SwitchPreference(
            title = R.string.remote_config,
            checked = isRemoteConfigEnabled(useRemoteConfig),
            onCheckedChange = { onRemoteConfigChanged(viewModel, it) },
        )
    }

    private fun isRemoteConfigEnabled(state: State<Boolean>) = state.value

    private fun onRemoteConfigChanged(
        viewModel: BaseSettingsViewModel,
        isActive: Boolean,
    ) {
        viewModel.setUseRemoteConfig(isActive)
    }
}
