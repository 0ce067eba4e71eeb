/*
 * Renders a settings row that, when tapped, asks the view model to navigate to a new
 * NotificationSourcesFragment using the current Android context, followed by 10 dp of spacing.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zendedex.common.presenters.Preference
import com.zendedex.freader.R
import com.zendedex.news.presenters.source.NotificationSourcesFragment

class NotificationSourcesPreference(
    private val model: BaseSettingsViewModel
) {
    @Composable
    fun Content() {
        val context = LocalContext.current
        val subtitle = stringResource(R.string.show_notification_sources_summary)
        // Remembering the lambda against model and context keeps onClick the same object across
        // recompositions; a new fragment is still created on every tap.
        val onClick = remember(model, context) {
            {
                model.navigate(context, NotificationSourcesFragment())
            }
        }

        Preference(
            titleRes = R.string.show_notification_sources_title,
            message = subtitle,
            onClick = onClick
        )
        Spacer(Modifier.height(10.dp))
    }
}
