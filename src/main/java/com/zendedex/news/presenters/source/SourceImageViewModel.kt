/*
 * Shows a source's image in Compose by collecting the flow the use case returns for a source id.
 * Collection starts at Loading, which draws a ShimmerBox. Success passes the data to SourcesImage,
 * and any other Resource state falls back to the default slot, which is a gray box using the
 * caller's modifier.
 */
package com.zendedex.news.presenters.source

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.lifecycle.ViewModel
import com.zendedex.common.Resource
import com.zendedex.common.model.Source
import com.zendedex.common.presenters.ShimmerBox
import com.zendedex.common.repository.use_case.GetSourceImageUrlUseCase

class SourceImageViewModel(val getSourceImageUrlUseCase: GetSourceImageUrlUseCase) : ViewModel() {
    @Composable
    fun SourceView(
        sourceId: String,
        modifier: Modifier = Modifier,
        default: @Composable () -> Unit = {
            Box(
                modifier = modifier.background(Color.Gray, RectangleShape),
                contentAlignment = Alignment.TopStart
            ) {
            }
        }
    ) {
        // Keyed on sourceId so recompositions reuse one flow; a new id creates a new flow and
        // collection restarts from Loading.
        val flow = remember(sourceId) {
            getSourceImageUrlUseCase(sourceId)
        }
        val imageResource = flow.collectAsState(Resource.Loading())
        when (imageResource.value) {
            is Resource.Success -> {
                // Success is expected to carry data; `!!` throws on null.
                SourcesImage(imageResource.value.data!!, modifier, default)
            }

            is Resource.Loading -> ShimmerBox(modifier)
            else -> default()
        }
    }

}
