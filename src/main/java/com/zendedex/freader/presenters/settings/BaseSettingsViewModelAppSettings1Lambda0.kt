/*
 * Click handler that passes each invocation to resetOnboarding with the captured view model.
 */
package com.zendedex.freader.presenters.settings

internal class BaseSettingsViewModelAppSettings1Lambda0(private val model: BaseSettingsViewModel) :
    Function0<Unit> {
    override fun invoke() {
        BaseSettingsViewModelAppSettings1.resetOnboarding(model)
    }
}
