/*
 * Subclasses supply a header string id and the GetItems content, and GetContent stacks them in a
 * padded, centred column. SettingView builds one choice row with its marker, and GetItems can call
 * it once per choice. The dialog-closing step lives in SettingView, so a subclass that draws its
 * own rows must dismiss the dialog itself.
 */
package com.zendedex.common.presenters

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zendedex.common.getBarTextColor

/**
 * A settings dialog that offers one choice among a few: a header, then a row per choice with a
 * mark on the selected one. Choosing a row runs its action and closes the dialog.
 */
abstract class BaseSettingsDialogFragment : ComposeDialog() {
    /**
     * The annotation targets the getter because an abstract property has no field, so overrides
     * are checked as returning a string resource id.
     */
    @get:StringRes
    abstract val header: Int

    @Composable
    abstract fun GetItems()

    @Composable
    override fun GetContent() {
        // spacedBy(20.dp) puts 20dp between the header and each item. The padding gives 20dp on
        // every side.
        Column(
            Modifier.fillMaxWidth().padding(20.dp),
            Arrangement.spacedBy(20.dp),
            Alignment.CenterHorizontally
        ) {
            DialogHeader(header)
            GetItems()
        }
    }

    @Composable
    fun SettingView(@StringRes title: Int, selected: Boolean, onClick: () -> Unit) {
        // clickable comes before padding, so the 10dp vertical padding is part of the tap area.
        // onClick runs before the dismiss, and the dismiss still works after the state has been
        // saved.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick(); dismissAllowingStateLoss() }
                .padding(vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(text = stringResource(title))
            // The ring is always drawn in the bar text colour. It is filled with that colour only
            // when selected and left transparent otherwise.
            Box(
                modifier = Modifier
                    .size(20.dp)
                    .clip(CircleShape)
                    .border(1.dp, getBarTextColor(), CircleShape)
                    .background(if (selected) getBarTextColor() else Color.Transparent),
            )
        }
    }
}
