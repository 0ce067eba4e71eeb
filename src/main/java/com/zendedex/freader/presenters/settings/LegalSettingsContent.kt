/*
 * Shows the privacy policy entry of the legal settings and passes the current context to the view
 * model's openPrivacyPolicy on click. A 10 dp gap follows the entry.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.zendedex.common.presenters.Preference
import com.zendedex.freader.R

/**
 * Displays the privacy policy option of the legal settings
 */
@Composable
internal fun LegalSettingsContent(
    model: BaseSettingsViewModel
) {
    // Captured during composition so the non-composable click lambda can pass it on.
    val context = LocalContext.current

    Preference(
        titleRes = R.string.privacy,
        onClick = {
            model.openPrivacyPolicy(context = context)
        }
    )

    // Leaves 10 dp of space below the privacy entry.
    Spacer(modifier = Modifier.height(10.dp))
}
