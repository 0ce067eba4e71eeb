/*
 * Releases the captured ExoPlayer when its DisposableEffect is disposed, so the player's resources
 * are freed.
 */
package com.zendedex.news.presenters.feed

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.exoplayer.ExoPlayer

private class VideoPlayerDisposer(
    private val exoPlayer: ExoPlayer
) : DisposableEffectResult {
    override fun dispose() {
        exoPlayer.release()
    }
}
