/*
 * Shows a dialog that lists the layout options offered by the feature manager, marks the one
 * stored in preferences, and saves a tapped option before closing. The preference flow drives the
 * selected state, so rows recompose whenever the stored value changes. A tap writes the new value
 * on an IO coroutine and then dismisses the dialog. Both dependencies arrive by Hilt field
 * injection.
 */
package com.zendedex.freader.presenters.settings

import androidx.annotation.StringRes
import androidx.compose.foundation.background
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.border
import androidx.lifecycle.lifecycleScope
import com.zendedex.common.LayoutOptions
import com.zendedex.common.getBarTextColor
import com.zendedex.common.presenters.DialogHeader
import com.zendedex.common.repository.local.CommonPrefs
import com.zendedex.freader.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LayoutOptionsDialogFragment : Hilt_LayoutOptionsDialogFragment() {

    @Inject
    lateinit var featureManager: FeatureManagerImpl

    @Inject
    lateinit var commonPrefs: CommonPrefs

    @Composable
    override fun GetContent() {
        Main()
    }

    /**
     * Draws one row with the label on the left and a 20dp circle outline on the right, filled with
     * the bar text color only when selected. Tapping anywhere in the full-width row calls onClick.
     */
    @Composable
    fun LayoutOptionView(@StringRes textRes: Int, selected: Boolean, onClick: () -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = stringResource(id = textRes))
            // Clipping to CircleShape is what makes the rectangular background fill appear round.
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .border(1.dp, getBarTextColor(), CircleShape)
                    .background(
                        color = if (selected) getBarTextColor() else Color.Transparent,
                        shape = RectangleShape
                    )
            )
        }
    }


    @Composable
    fun Main() {
        // Starts as null until the preference flow emits, so no row is marked selected on the
        // first frame. Selection is decided by equality between this value and each offered item.
        val layoutOptions: LayoutOptions? by commonPrefs.layoutOptions.collectAsState(null)
        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DialogHeader(resId = R.string.layout_options)
            for (item in featureManager.layoutOptions()) {
                LayoutOptionView(
                    textRes = item.userFriendlyTitle,
                    selected = layoutOptions == item,
                    onClick = {
                        setLayoutOptions(item)
                    }
                )
            }
        }
    }

    private fun setLayoutOptions(layoutOptions: LayoutOptions) {
        // The dismiss runs in the same coroutine after the write returns, so the dialog stays open
        // until the value is saved. dismissAllowingStateLoss avoids an exception if the fragment's
        // state was already saved.
        lifecycleScope.launch(Dispatchers.IO) {
            commonPrefs.setLayoutOptions(layoutOptions)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val TAG = "LayoutOptionsDialogFragment"
    }

}
