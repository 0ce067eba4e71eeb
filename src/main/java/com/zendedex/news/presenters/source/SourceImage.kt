/*
 * Draws a source's icon, loaded asynchronously with Coil. A shimmer box with the same modifier
 * shows while the icon loads, and the given error view shows if loading fails. The default error
 * view is a rounded, elevated card with the source's name.
 */
package com.zendedex.news.presenters.source

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.zendedex.common.model.Source
import com.zendedex.common.presenters.Center
import com.zendedex.common.presenters.ShimmerBox

@Composable
fun SourcesImage(
    source: Source, modifier: Modifier, errorView: @Composable () -> Unit = {
        Card(
            modifier,
            RoundedCornerShape(15.dp),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 5.dp
            )
        ) {
            Center {
                // Long names wrap to at most two centered lines and end in an ellipsis.
                Text(
                    source.name, Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    },
) = SubcomposeAsyncImage(
    ImageRequest.Builder(LocalContext.current).apply {
        // The icon string is both the request data and both cache keys, so every request for the
        // same icon string reads the same disk and memory entries; crossfade fades the image in
        // once it has loaded.
        data(source.icon); diskCacheKey(source.icon); memoryCacheKey(source.icon); crossfade(true)
    }.build(), "Source Image", modifier,
    loading = { ShimmerBox(modifier) }, error = { errorView() }
)
