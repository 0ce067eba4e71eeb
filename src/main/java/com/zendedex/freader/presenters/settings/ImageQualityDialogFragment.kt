/*
 * Shows a dialog for picking one ImageQuality, with one row per enum entry and a round marker
 * filled for the value currently stored in CommonPrefs. Main collects the stored preference as
 * Compose state, so the filled marker follows whatever value the preference holds. Tapping a row
 * saves that entry on an IO coroutine and then closes the dialog. GetContent renders Main.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.zendedex.common.getBarTextColor
import com.zendedex.common.model.ImageQuality
import com.zendedex.common.presenters.DialogHeader
import com.zendedex.common.repository.local.CommonPrefs
import com.zendedex.freader.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ImageQualityDialogFragment : Hilt_ImageQualityDialogFragment() {

    companion object {
        const val TAG = "ImageQualityDialogFragment"
    }

    @Inject
    lateinit var commonPrefs: CommonPrefs

    /**
     * Runs in lifecycleScope, so the save is cancelled if the fragment's lifecycle ends first.
     * Dismissal comes after the write, so the dialog closes only once the value is stored.
     */
    private fun setImageQuality(imageQuality: ImageQuality){
        lifecycleScope.launch(Dispatchers.IO){
            commonPrefs.setImageQuality(imageQuality)
            // The allowing-state-loss variant does not throw if the fragment's state has already
            // been saved before the coroutine gets here.
            dismissAllowingStateLoss()
        }
    }

    @Composable
    override fun GetContent() {
        Main()
    }

    @Composable
    fun ImageQualityView(
        titleId: Int,
        selected: Boolean,
        onClick: () -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onClick.invoke()
                }
                .padding(vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(
                text = stringResource(titleId)
            )
            // The clip comes before the border and background, so the rectangular fill below is
            // cut to the 20dp circle.
            val borderModifier = Modifier
                .size(20.dp)
                .clip(CircleShape)
                .border(1.dp, getBarTextColor(), CircleShape)
            // Only the selected row gets a solid dot. Other rows stay transparent, leaving just
            // the 1dp ring visible.
            val color = if (selected)
                getBarTextColor()
            else
                Color.Transparent
            Box(
                modifier = borderModifier.background(color, RectangleShape)
            )
        }
    }

    @Composable
    fun Main() {
        // Starts as null, so no row appears selected until the preference flow emits its first
        // value.
        val state = commonPrefs.imageQuality.collectAsState(null)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DialogHeader(R.string.image_quality_title)
            // Each row captures its own entry in the lambda, so tapping a row saves that row's
            // entry. Rows follow the enum's declaration order.
            ImageQuality.entries.forEach {
                ImageQualityView(
                    titleId = it.userFriendlyTitle,
                    selected = state.value == it,
                    onClick = {
                        setImageQuality(it)
                    }
                )
            }
        }
    }

}
