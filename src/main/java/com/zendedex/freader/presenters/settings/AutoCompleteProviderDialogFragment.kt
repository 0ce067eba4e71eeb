/*
 * Shows one row per AutoCompleteProvider entry, in declaration order, with a filled circle on the
 * stored choice. Tapping a row writes that provider to CommonPrefs, then closes the dialog. The
 * row layout matches SettingView in BaseSettingsDialogFragment. The difference is that this dialog
 * closes after the write finishes, not at the moment of the tap.
 */
package com.zendedex.freader.presenters.settings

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.zendedex.common.getBarTextColor
import com.zendedex.common.model.AutoCompleteProvider
import com.zendedex.common.presenters.DialogHeader
import com.zendedex.common.repository.local.CommonPrefs
import com.zendedex.freader.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Picks where search suggestions come from (Google, DuckDuckGo or none); the search screen reads
 * the choice through CommonPrefs.autoCompleteProvider.
 */
@AndroidEntryPoint
class AutoCompleteProviderDialogFragment : Hilt_AutoCompleteProviderDialogFragment() {

    companion object {
        const val TAG = "AutoCompleteProviderDialogFragment"
    }

    /**
     * Hilt fills this when the fragment attaches, so it must not be read before then.
     */
    @Inject
    lateinit var commonPrefs: CommonPrefs

    /**
     * lifecycleScope cancels this coroutine if the fragment is destroyed before the write
     * finishes. In that case the dialog is not dismissed here.
     */
    private fun setAutoCompleteProvider(provider: AutoCompleteProvider) {
        // Written off the main thread; the dialog closes once the write is done.
        lifecycleScope.launch(Dispatchers.IO) {
            commonPrefs.setAutoCompleteProvider(provider)
            dismissAllowingStateLoss()
        }
    }

    @Composable
    override fun GetContent() {
        // No row shows as selected until the stored value arrives.
        val selected by commonPrefs.autoCompleteProvider.collectAsState(null)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DialogHeader(R.string.auto_complete_provider)
            // Adding an entry to AutoCompleteProvider adds a row here with no other change.
            // clickable comes before padding, so the vertical padding is part of the tap area.
            AutoCompleteProvider.entries.forEach { provider ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { setAutoCompleteProvider(provider) }
                        .padding(vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // The row shows the entry's title string, not its userFriendlyName.
                    Text(text = stringResource(provider.userFriendlyTitle))
                    // selected is one entry or null, so at most one circle is filled. For example,
                    // a stored DUCKDUCKGO fills only the second row's circle.
                    Box(
                        modifier = Modifier
                            .size(20.dp)
                            .clip(CircleShape)
                            .border(1.dp, getBarTextColor(), CircleShape)
                            .background(if (selected == provider) getBarTextColor() else Color.Transparent)
                    )
                }
            }
        }
    }
}
