/*
 * Runs the accent colour dialog. It reads the stored colour through SecondaryColorFlow and keeps
 * the user's latest choice on the wheel in picked. On Done it either writes that choice through
 * setAccentColor or simply closes. Only changes the user makes count as a choice, so opening the
 * dialog and pressing Done writes nothing.
 */
package com.zendedex.freader.presenters.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.github.skydoves.colorpicker.compose.HsvColorPicker
import com.github.skydoves.colorpicker.compose.rememberColorPickerController
import com.zendedex.common.presenters.DialogHeader
import com.zendedex.common.repository.local.CommonPrefs
import com.zendedex.common.repository.local.SecondaryColorFlow
import com.zendedex.freader.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Colour wheel for the accent (secondary) colour. The wheel opens on the stored colour; Done saves
 * the picked colour as lowercase ARGB hex without '#', the form CommonPrefs.secondaryColor holds.
 */
@AndroidEntryPoint
class AccentColorPickerFragment : Hilt_AccentColorPickerFragment() {

    companion object {
        const val TAG = "AccentColorPickerFragment"
    }

    /**
     * Hilt fills this when the fragment attaches, so it must not be read before then.
     */
    @Inject
    lateinit var commonPrefs: CommonPrefs

    /**
     * The write runs on Dispatchers.IO in lifecycleScope, so the coroutine is cancelled if the
     * fragment is destroyed first. The dismiss comes only after setSecondaryColor returns.
     */
    private fun setAccentColor(hex: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            commonPrefs.setSecondaryColor(hex)
            dismissAllowingStateLoss()
        }
    }

    @Composable
    override fun GetContent() {
        // The controller is remembered, so the wheel keeps its position across recompositions.
        val controller = rememberColorPickerController()
        // The wheel is drawn once the stored colour is known, so it opens on that colour.
        val storedColor by remember { SecondaryColorFlow(commonPrefs.secondaryColor) }.collectAsState(null)
        // This stays null until the user moves the wheel. Changes the picker reports on its own,
        // such as applying initialColor, have fromUser false and leave it unchanged.
        val picked = remember { mutableStateOf<String?>(null) }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DialogHeader(R.string.accent_color)
            // initial is whatever SecondaryColorFlow emitted. While it is null, only the header
            // and Done show, and Done then just closes the dialog.
            storedColor?.let { initial ->
                HsvColorPicker(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(300.dp),
                    controller = controller,
                    onColorChanged = { envelope -> if (envelope.fromUser) picked.value = envelope.hexCode },
                    initialColor = initial
                )
            }
            // Without a pick, Done keeps the stored colour.
            Button(
                onClick = { picked.value?.let { setAccentColor(it) } ?: dismissAllowingStateLoss() },
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary)
            ) {
                // The label is always white, whatever theme is showing. The button fill follows
                // the theme's secondary colour.
                Text(text = stringResource(R.string.done), color = Color.White)
            }
        }
    }
}
