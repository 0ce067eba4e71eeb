/*
 * Draws one tappable row for a dialog. It shows an icon and then its label, 20dp apart and centred
 * vertically. The row fills the full width, so a tap anywhere on it calls the caller's onClick.
 */
package com.zendedex.common.presenters

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun DialogItem(icon: ImageVector, name:String, onClick: () -> Unit){

    //this is item for dialog box

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        modifier = Modifier.fillMaxWidth(1f).clickable { onClick() }
    ){
        // The start padding indents the icon from the row edge. The 15dp vertical padding around
        // the 20dp icon gives the row its height. The contentDescription is null, so the label is
        // the row's only readable name.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 20.dp)
                .padding(vertical = 15.dp)
                .size(20.dp)
        )
        Text(name)
    }
}
