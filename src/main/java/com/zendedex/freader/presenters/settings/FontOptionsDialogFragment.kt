/*
 * Shows the font choices in a dialog and saves the one the user taps. GetContent follows the
 * stored font from commonPrefs, asks featureManager which fonts to offer and builds one row per
 * font. FontView draws each row, marking it when its option equals the stored value. A tap runs
 * the row's callback, which starts the save, and then dismisses the dialog. The marked row changes
 * only when the stored value is read back from the flow.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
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
import androidx.lifecycle.lifecycleScope
import com.zendedex.common.getBarTextColor
import com.zendedex.common.model.FontOptions
import com.zendedex.common.repository.local.CommonPrefs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FontOptionsDialogFragment : Hilt_FontOptionsDialogFragment() {

    companion object {
        const val TAG = "FontOptionsDialogFragment"
    }

    /**
     * Read as a flow for the current font and written when a row is tapped.
     */
    @Inject
    lateinit var commonPrefs: CommonPrefs
    /**
     * Decides which fonts get a row. A stored font that this list leaves out is shown with no row
     * marked.
     */
    @Inject
    lateinit var featureManager: FeatureManagerImpl

    /**
     * The title is drawn in the option's own font, so each row previews it. onClick runs before
     * dismissAllowingStateLoss, so requireActivity() in the callback is called while the fragment
     * is still attached.
     */
    @Composable
    fun FontView(option: FontOptions, selected: Boolean, onClick: () -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick(); dismissAllowingStateLoss() }
                .padding(vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(option.userFriendlyTitle),
                fontFamily = option.fontFamily,
            )

            // Clipping to CircleShape makes the rectangular fill look round. The fill uses the
            // same color as the border only when the row is selected.
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .border(1.dp, getBarTextColor(), CircleShape)
                    .background(
                        if (selected) getBarTextColor() else Color.Transparent,
                        RectangleShape
                    ),
            )
        }
    }

    @Composable
    override fun GetContent() {
        // Until the flow emits, SYSTEM counts as current, so its row can show as selected for a
        // moment.
        val currentOptions by commonPrefs.fontOptions.collectAsState(FontOptions.SYSTEM)

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A fixed item placed above the font rows.
            item(content = `ComposableSingletons$FontOptionsDialogFragmentKt`.lambda_1)

            val entries = featureManager.fontOptions()
            // Rows are keyed by name, so names must be unique, as LazyColumn requires of its keys.
            items(entries, key = { it.name }) { option ->
                val selected = currentOptions == option
                FontView(option, selected) {
                    // The preference write runs off the main thread in the activity's scope, so
                    // closing the dialog does not cancel it. The selected mark updates when the
                    // fontOptions flow emits the new value, not here.
                    requireActivity().lifecycleScope.launch(Dispatchers.IO) { commonPrefs.setFontOptions(option) }
                }
            }
        }
    }
}
