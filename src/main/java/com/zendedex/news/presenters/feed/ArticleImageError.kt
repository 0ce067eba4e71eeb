/*
 * Supplies the error slot for a Coil SubcomposeAsyncImage: when the image fails to load, the view
 * for the content's sourceId is drawn instead.
 */
package com.zendedex.news.presenters.feed

import androidx.compose.runtime.Composable

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

import com.zendedex.common.model.entities.ScrapedContent
import com.zendedex.news.presenters.source.SourceImageViewModel

private class ArticleImageError(
    private val sourceImageViewModel: SourceImageViewModel,
    private val scrapedContent: ScrapedContent
){
    @Composable
    fun SubcomposeAsyncImageScope.Fallback(
        state: AsyncImagePainter.State.Error
    ) {
        // with makes sourceImageViewModel the receiver, so SourceView can be called here.
        with(sourceImageViewModel){
            SourceView(scrapedContent.sourceId)
        }
    }
}
