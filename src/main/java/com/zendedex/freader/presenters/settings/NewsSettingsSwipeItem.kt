/*
 * Shows a switch for swiping between tabs. It reflects the swipeBetweenTabs flow from newsPrefs,
 * shows off until the flow's first value arrives, and passes each toggle straight to
 * setSwipeBetweenTabs.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import com.zendedex.common.presenters.SwitchPreference
import com.zendedex.freader.R

@Composable
internal fun NewsSettingsSwipeItem(model: BaseSettingsViewModel) {
    val isChecked by model.newsPrefs.swipeBetweenTabs.collectAsState(false)

    SwitchPreference(
        title = R.string.swipe_tabs_title,
        checked = isChecked,
        message = stringResource(id = R.string.swipe_tabs_summary),
        onCheckedChange = model::setSwipeBetweenTabs,
    )
}
