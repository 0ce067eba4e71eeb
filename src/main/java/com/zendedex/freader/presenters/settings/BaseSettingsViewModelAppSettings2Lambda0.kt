/*
 * One click-handler type shared by four settings rows; the integer given at construction picks
 * which dialog the handler opens.
 */
package com.zendedex.freader.presenters.settings

import android.content.Context

internal class BaseSettingsViewModelAppSettings2Lambda0(
    private val context: Context,
    private val id: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Shared click handler; the id selects which preference opened it
        when (id) {
            0 -> BaseSettingsViewModelAppSettings2.showThemeOptions(context)
            1 -> BaseSettingsViewModelAppSettings3.showAccentColorPicker(context)
            2 -> BaseSettingsViewModelAppSettings4.showFontOptions(context)
            3 -> BaseSettingsViewModelAppSettings5.showBrowserOptions(context)
        }
    }
}
