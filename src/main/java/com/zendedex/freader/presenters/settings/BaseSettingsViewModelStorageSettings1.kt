/*
 * Shows the image quality preference row, whose message tracks the stored quality and whose click
 * opens the quality dialog through the current context's support fragment manager.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.zendedex.common.getSupportFragmentManager
import com.zendedex.common.model.ImageQuality
import com.zendedex.common.presenters.Preference
import com.zendedex.freader.R

@Composable
internal fun BaseSettingsViewModel.ImageQualitySetting() {
    val context = LocalContext.current
    // The click lambda is kept across recompositions and rebuilt only when the context changes,
    // because it captures that context.
    val showImageQualityDialog = remember(context) {
        {
            val dialog = ImageQualityDialogFragment()
            val fm = context.getSupportFragmentManager()!!
            dialog.show(fm, ImageQualityDialogFragment.TAG)
        }
    }
    // Until the quality flow emits, the message shows the name of HIGH.
    Preference(
        titleRes = R.string.image_quality_title,
        message = stringResource(commonPrefs.imageQuality.collectAsState(ImageQuality.HIGH).value.userFriendlyName),
        onClick = showImageQualityDialog
    )
}
