package com.zendedex.location.presenters

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.zendedex.common.presenters.Center
import com.zendedex.common.presenters.ShimmerBox
import com.zendedex.common.repository.use_case.GetSearchImageUseCase
import com.zendedex.location.model.LocationEntity
import kotlinx.coroutines.flow.flowOf

class LocationImageViewModel(val getSearchImageUseCase: GetSearchImageUseCase) : ViewModel() {

    /**
     * Shows the location's stored icon, or else the first image found for its search name. A
     * shimmer shows until the url is known; no image, or one that fails to load, shows the
     * location's abbreviation instead.
     */
    @Composable
    fun LocationImage(modifier: Modifier, location: LocationEntity) {
        // Keyed on the location so recompositions reuse one flow; a stored icon needs no search.
        val flow = remember(location.id, location.iconUrl) {
            location.iconUrl?.takeIf { it.isNotBlank() }?.let { flowOf(it) }
                ?: getSearchImageUseCase.invoke(location.searchName)
        }
        // Null until the first emission; the use case emits "" when it finds no image.
        val imageUrl = flow.collectAsState(null).value
        when {
            imageUrl == null -> ShimmerBox(modifier)
            imageUrl.isEmpty() -> Abbreviation(modifier, location)
            else -> SubcomposeAsyncImage(
                ImageRequest.Builder(LocalContext.current).apply {
                    data(imageUrl); diskCacheKey(imageUrl); memoryCacheKey(imageUrl); crossfade(true)
                }.build(), location.name, modifier, contentScale = ContentScale.Crop,
                loading = { ShimmerBox(modifier) }, error = { Abbreviation(modifier, location) }
            )
        }
    }

    @Composable
    private fun Abbreviation(modifier: Modifier, location: LocationEntity) {
        Center(modifier.background(Color.Gray)) {
            Text(location.abbreviation, style = MaterialTheme.typography.titleMedium, color = Color.White)
        }
    }
}
