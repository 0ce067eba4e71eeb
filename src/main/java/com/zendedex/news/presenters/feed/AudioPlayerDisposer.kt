/*
 * Releases the captured ExoPlayer when its Compose DisposableEffect leaves composition or its keys
 * change.
 */
package com.zendedex.news.presenters.feed

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

private class AudioPlayerDisposer(
    private val exoPlayer: ExoPlayer
) : DisposableEffectResult {
    override fun dispose() {
        exoPlayer.release()
    }
}
