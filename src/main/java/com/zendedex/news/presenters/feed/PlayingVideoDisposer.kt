package com.zendedex.news.presenters.feed

import androidx.compose.runtime.DisposableEffectResult

// Clears the playing content only if this key is still the one playing
private class PlayingVideoDisposer(
    private val key: String,
    private val model: ArticleContentViewModel
) : DisposableEffectResult {
    override fun dispose() {
        // Without this check, a disposed item would clear a video another item has since started.
        if(ArticleContentViewModel.playingVideo.value == key){
            model.setPlayingContent(null)
        }
    }
}
