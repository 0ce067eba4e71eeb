/*
 * Draws a 32 dp white icon in a Row that follows playback state; reading isContentPlaying.value
 * during composition makes the icon recompose when that state changes.
 */
package com.zendedex.news.presenters.feed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private class ArticleContentViewWithVideoSmallIcon(
    private val isContentPlaying: State<Boolean>
){
    @Composable
    fun RowScope.VideoButtonIcon(){
        // Shows Close while content is playing and PlayArrow otherwise; the content description
        // stays the same in both cases.
        Icon(
            imageVector = if(isContentPlaying.value) Icons.Default.Close else Icons.Default.PlayArrow,
            contentDescription = "Video button",
            modifier = Modifier.size(32.dp),
            tint = Color.White
        )
    }
}
