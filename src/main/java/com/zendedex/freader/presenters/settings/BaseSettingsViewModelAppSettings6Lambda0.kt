/*
 * Toggle handler that passes each checked state, with the captured view model, to
 * BaseSettingsViewModelAppSettings6.onCheckedChange.
 */
package com.zendedex.freader.presenters.settings

internal class BaseSettingsViewModelAppSettings6Lambda0 (
    private val model: BaseSettingsViewModel
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        BaseSettingsViewModelAppSettings6.onCheckedChange(model, checked);
    }
}
