/*
 * Provides the loading slot for a Coil SubcomposeAsyncImage, showing a ShimmerBox with the
 * captured modifier until the image state changes.
 */
package com.zendedex.news.presenters.feed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

import com.zendedex.common.presenters.ShimmerBox

private class ArticleImagePlaceholder(
    private val modifier: Modifier
){
    @Composable
    fun SubcomposeAsyncImageScope.Placeholder(
        state: AsyncImagePainter.State.Loading
    ) = ShimmerBox(modifier)
}
