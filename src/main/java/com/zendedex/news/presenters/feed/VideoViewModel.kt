/*
 * Shows one still frame for a video URL, taken from the Resource flow that GetVideoFrameUseCase
 * returns. A shimmer is drawn while loading, the bitmap on success, and a gray box for any other
 * state.
 */
package com.zendedex.news.presenters.feed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.ViewModel
import com.zendedex.common.Resource
import com.zendedex.common.presenters.ShimmerBox
import com.zendedex.news.repository.use_case.GetVideoFrameUseCase

class VideoViewModel(
    val getVideoFrameUseCase: GetVideoFrameUseCase
) : ViewModel() {

    @Composable
    fun VideoFrameView(
        url: String,
        modifier: Modifier = Modifier
    ) {

        // remember keyed on url keeps the same flow across recompositions and asks for a new one
        // only when url changes. Loading is shown until the flow first emits.
        val videoFrame by remember(url) { getVideoFrameUseCase(url) }.collectAsState(Resource.Loading())
        when (videoFrame) {
            is Resource.Loading -> ShimmerBox(modifier)
            is Resource.Success -> {
                // Crop scales the frame to fill the bounds set by modifier and keeps it centered.
                // Any part that overflows those bounds is cut off.
                Image(
                    bitmap = videoFrame.data!!.asImageBitmap(),
                    contentDescription = "Video Image",
                    modifier = modifier,
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Crop,
                    alpha = DefaultAlpha
                )
            }
            else -> {
                // Plain gray placeholder when no frame could be loaded
                Box(
                    modifier = modifier.background(
                        Color.Gray, RectangleShape
                    ),
                    contentAlignment = Alignment.TopStart,
                ) {
                }
            }
        }
    }
}
