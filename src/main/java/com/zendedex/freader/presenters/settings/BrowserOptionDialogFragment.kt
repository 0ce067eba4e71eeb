/*
 * Shows a dialog for choosing how links open, with one row per browser option from the feature
 * manager. The selected row follows the stored URL-open preference. Tapping a row stores that
 * option's enum name on a background coroutine, then closes the dialog.
 */
package com.zendedex.freader.presenters.settings

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.zendedex.common.barTextColor
import com.zendedex.common.model.BrowserOptions
import com.zendedex.common.presenters.DialogHeader
import com.zendedex.common.repository.local.CommonPrefs
import com.zendedex.freader.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BrowserOptionDialogFragment : Hilt_BrowserOptionDialogFragment() {
    /**
     * Read as a flow in Main and written in setOption.
     */
    @Inject
    lateinit var commonPrefs: CommonPrefs
    /**
     * Injected as the concrete class. Its browserOptions list decides which rows appear and in
     * what order.
     */
    @Inject
    lateinit var featureManager: FeatureManagerImpl

    /**
     * The write comes before the dismiss in the same lifecycle-scoped coroutine, so the dialog
     * closes only after the name is stored.
     */
    private fun setOption(options: BrowserOptions) {
        lifecycleScope.launch(Dispatchers.IO) {
            commonPrefs.setUrlOpenPref(options.name)
            dismissAllowingStateLoss()
        }
    }

    /**
     * One selectable row, with the title on the left and a 20 dp ring on the right. The ring is
     * filled with barTextColor only when isDefault is true.
     */
    @Composable
    fun BrowserView(@StringRes titleId: Int, isDefault: Boolean, onClick: () -> Unit) {
        Row(
            Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(vertical = 10.dp),
            Arrangement.SpaceBetween,
            Alignment.CenterVertically
        ) {
            Text(text = stringResource(titleId))
            // The clip comes before the rectangular background, so the fill is cut to the circle
            // inside the 1 dp ring.
            Box(
                Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .border(1.dp, barTextColor, CircleShape)
                    .background(
                        color = if (isDefault) barTextColor else Color.Transparent,
                        RectangleShape
                    )
            )
        }
    }

    @Composable
    override fun GetContent() {
        Main()
    }

    @Composable
    fun Main() {
        // The stored value is compared with each option's enum name, the same form setOption
        // writes. The initial value holds until the flow emits.
        val defaultBrowser by commonPrefs.urlOpenPref().collectAsState("")
        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(20.dp), Arrangement.spacedBy(20.dp), Alignment.CenterHorizontally
        ) {
            DialogHeader(R.string.browser_options)
            for (option in featureManager.browserOptions()) {
                BrowserView(
                    titleId = option.userFriendlyTitle,
                    isDefault = defaultBrowser == option.name
                ) { setOption(option) }
            }
        }
    }

    companion object {
        const val TAG = "BrowserOptionDialogFragment"
    }
}
