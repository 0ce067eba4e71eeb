/*
 * Shows a dialog that lists work intervals as rows, each with a ring that is filled for the
 * interval whose value matches the latest value from state. Tapping a row passes its value to
 * setState and then closes the dialog. Subclasses supply the header text, the interval list, the
 * flow and setState.
 */
package com.zendedex.freader.work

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
import com.zendedex.common.getBarTextColor
import com.zendedex.common.presenters.DialogHeader
import kotlinx.coroutines.flow.Flow

abstract class WorkDialogFragment : Hilt_WorkDialogFragment() {

    abstract val header: Int

    abstract val intervals: List<WorkInterval>

    abstract val state: Flow<Long>

    abstract fun setState(interval: Long)

    override @Composable fun GetContent() = Main()

    @Composable fun Main() {
        // Until the flow emits, 0L is used, so the row with value 0 shows as checked. A value that
        // matches no interval leaves every row unchecked.
        val selected = state.collectAsState(0L).value

        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            DialogHeader(header)
            intervals.forEach {
                // Rows are matched by value, so two intervals with equal values would both show as
                // checked.
                WorkIntervalView(it.title, selected == it.value) {
                    setState(it.value)
                    // setState runs before the dismiss. Allowing state loss lets the dismiss go
                    // through even after the host has saved its state.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    @Composable fun WorkIntervalView(title: Int, checked: Boolean, onClick: () -> Unit) = Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = stringResource(title))

        val shape = CircleShape
        // The clip comes before the border, so the ring and any later fill stay inside the circle.
        val ringModifier = Modifier.size(20.dp).clip(shape).border(1.dp, getBarTextColor(), shape)
        val background = if (checked) getBarTextColor() else Color.Transparent

        // The rectangle fill is still clipped to the circle, so a checked row shows a solid dot.
        Box(modifier = ringModifier.background(background, RectangleShape))
    }
}
