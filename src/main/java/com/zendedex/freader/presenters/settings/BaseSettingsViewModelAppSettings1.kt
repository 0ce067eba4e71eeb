/*
 * Shows a preference row that asks the view model to reset onboarding when tapped. The click
 * handler is remembered per model, so recompositions reuse one instance.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.zendedex.common.presenters.Preference
import com.zendedex.freader.R

internal class BaseSettingsViewModelAppSettings1 (
    private val model: BaseSettingsViewModel,
) {
    @Composable
    operator fun invoke() {
        Preference(
            titleRes = R.string.show_onboarding,
            onClick = remember(model) { BaseSettingsViewModelAppSettings1Lambda0(model) }
        )
    }

    companion object {
        /**
         * Called by BaseSettingsViewModelAppSettings1Lambda0 on each click.
         */
        fun resetOnboarding(model: BaseSettingsViewModel) {
            model.resetOnboarding()
        }
    }
}
