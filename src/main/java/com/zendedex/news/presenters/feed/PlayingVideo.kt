/*
 * Writes the shared playingVideo state on ArticleContentViewModel; passing null clears it.
 */
package com.zendedex.news.presenters.feed

internal fun setPlayingVideo(articleUrl: String?) {
    ArticleContentViewModel.playingVideo.value = articleUrl
}
