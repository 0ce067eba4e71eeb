/*
 * Turns a lifecycle owner and a video id into a YouTubePlayerCallback, so the video is handed over
 * only after the player is ready.
 */
package com.zendedex.news.presenters.feed

import androidx.lifecycle.LifecycleOwner

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo

// Loads the video if the lifecycle is resumed, otherwise only cues it
private class YoutubeVideoCallback(
    private val lifeCycle: LifecycleOwner,
    private val videoId: String
) : YouTubePlayerCallback{
    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        // A startSeconds of 0f starts the video from its beginning on each call.
        youTubePlayer.loadOrCueVideo(
            lifecycle = lifeCycle.lifecycle,
            videoId = videoId,
            startSeconds = 0f
        )
    }
}
