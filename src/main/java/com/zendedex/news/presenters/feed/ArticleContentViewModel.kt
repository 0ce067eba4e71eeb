/*
 * Shows an article's media in Compose and makes sure only one item plays at a time. A shared state
 * flow holds the key of the content that is playing, or null. Buttons and player callbacks write
 * to it through setPlayingContent, and the Large and Small wrappers read it to decide whether to
 * lay a player over the static content. The static layer comes from ArticleContentView, which
 * picks an image, a video frame or a source view. ExoPlayer plays audio and plain video URLs,
 * while a YouTube player view plays youtube.com links, and pausing the lifecycle, reaching the end
 * of a stream or leaving composition clears the key, which removes the player.
 */
package com.zendedex.news.presenters.feed

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import com.zendedex.common.OnLifecycleEvent
import com.zendedex.common.barColor
import com.zendedex.common.model.entities.ScrapedContent
import com.zendedex.common.presenters.LoadingDots
import com.zendedex.news.databinding.ExoPlayerBinding
import com.zendedex.news.databinding.YoutubePlayerBinding
import com.zendedex.news.model.entities.Article
import com.zendedex.news.presenters.source.SourceImageViewModel
import com.zendedex.news.utils.ArticleUrlHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds no playback state of its own: the playing key lives in the companion, so every instance
 * and every list item share it.
 */
@HiltViewModel
class ArticleContentViewModel @Inject constructor(
    private val articleUrlHandler: ArticleUrlHandler,
) : ViewModel() {
    /**
     * Setting a key makes each view whose content key matches start its player and makes every
     * other view drop its own; passing null stops all of them. Because the flow is a StateFlow,
     * writing the same key twice causes no new emission.
     */
    fun setPlayingContent(articleUrl: String?) {
        viewModelScope.launch {
            playingVideo.emit(articleUrl)
        }
    }

    /**
     * Builds one ExoPlayer per url that starts as soon as it is prepared, shows it without a
     * controller and draws loading dots over it. When controls is true it also adds a centered
     * round button that clears the playing key.
     */
    @Composable
    fun ArticleAudioView(
        url: String,
        modifier: Modifier = Modifier,
        controls: Boolean = false
    ) {
        Log.d(TAG, "play audio url: $url")
        val context = LocalContext.current
        Box(modifier, contentAlignment = Alignment.TopStart) {
            // remember(url) keeps the same player across recompositions and builds a new one only
            // when the url changes.
            val exoPlayer = remember(url) {
                ExoPlayer.Builder(context).build().apply {
                    val mediaItem = MediaItem.Builder().setUri(url).build()
                    setMediaItem(mediaItem)
                    addListener(object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            // When the stream ends, clearing the shared key turns the caller's
                            // playing check false, so the caller stops composing this view and the
                            // effect below releases the player.
                            if (playbackState == Player.STATE_ENDED) {
                                setPlayingContent(null)
                            }
                        }
                    })
                    repeatMode = Player.REPEAT_MODE_OFF
                    playWhenReady = true
                    prepare()
                }
            }
            // Frees the player's resources when this view leaves composition; without it each
            // played item would keep its player alive.
            DisposableEffect(Unit) {
                onDispose {
                    exoPlayer.release()
                }
            }
            AndroidViewBinding(
                modifier = Modifier,
                factory = ExoPlayerBinding::inflate,
            ) {
                // The update block reruns on recomposition, so the view keeps pointing at the
                // player that is currently remembered.
                playerView.player = exoPlayer
                playerView.useController = false
            }
            // The dots are drawn on top of the player whatever the playback state.
            LoadingDots(
                Modifier
                    .padding(4.dp)
                    .align(Alignment.BottomCenter)
            )
            if (controls) {
                OutlinedButton(
                    onClick = {
                        setPlayingContent(null)
                    },
                    modifier = Modifier
                        .padding(4.dp)
                        .align(Alignment.Center),
                    shape = CircleShape,
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = Color.Black.copy(alpha = 0.25f)
                    ),
                    border = BorderStroke(1.dp, Color.Transparent),
                    contentPadding = PaddingValues(2.dp),
                    content = ComposableSingletons.ArticleContentViewModelKt.lambda_2,
                )
            }
        }
    }

    /**
     * Chooses one static view in a fixed order: image link first, then video link, then the
     * source's own view. For example, content with both an image link and a video link shows only
     * the image.
     */
    @Composable
    fun ArticleContentView(
        scrapedContent: ScrapedContent,
        modifier: Modifier = Modifier,
        videoViewModel: VideoViewModel = hiltViewModel(),
        sourceImageViewModel: SourceImageViewModel = hiltViewModel(),
    ) {
        if (scrapedContent.imageLink.isNotEmpty()) {
            ArticleImageView(scrapedContent, modifier)
        } else if (scrapedContent.videoLink.isNotEmpty()) {
            videoViewModel.VideoFrameView(scrapedContent.videoLink, modifier)
        } else {
            sourceImageViewModel.SourceView(scrapedContent.sourceId, modifier)
        }
    }

    /**
     * Shows the static content full size and, when hasContent() is true, a bottom-end button that
     * sets this content's key; the button only starts playback and never turns it off.
     */
    @Composable
    fun ArticleContentViewWithVideoLarge(scrapedContent: ScrapedContent, modifier: Modifier = Modifier) {
        // Pausing the screen stops whatever is playing in any item, since the key is global.
        OnLifecycleEvent { event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                setPlayingContent(null)
            }
        }
        val playingContent by playingVideo.collectAsState()
        // Keyed by scrapedContent so a reused list slot gets a fresh derivation, which recomputes
        // when the collected key changes. If the flow holds "a" and this key is "a", isPlaying is
        // true; when another item sets "b", it becomes false here.
        val isPlaying by remember(scrapedContent) {
            derivedStateOf { scrapedContent.hasContent() && (playingContent == scrapedContent.key) }
        }
        val rowModifier = Modifier.fillMaxSize()
        Box(modifier, contentAlignment = Alignment.TopStart) {
            ArticleContentView(scrapedContent, modifier = rowModifier)
            val hasContent = scrapedContent.hasContent()
            if (hasContent) {
                OutlinedButton(
                    onClick = {
                        setPlayingContent(scrapedContent.key)
                    },
                    modifier = Modifier
                        .padding(4.dp)
                        .align(Alignment.BottomEnd),
                    shape = CircleShape,
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = Color.Black.copy(alpha = 0.25f)
                    ),
                    border = BorderStroke(1.dp, Color.Transparent),
                    contentPadding = PaddingValues(2.dp),
                    content = ComposableSingletons.ArticleContentViewModelKt.lambda_1,
                )
            }
            // Audio gets a 64 dp corner overlay with its own stop button and leaves the static
            // content visible; otherwise the video covers the whole box with controls enabled.
            if (isPlaying) {
                if (scrapedContent.audioLink.isNotEmpty()) {
                    ArticleAudioView(
                        scrapedContent.audioLink,
                        Modifier
                            .size(64.dp)
                            .align(Alignment.BottomEnd)
                            .clip(RoundedCornerShape(topStart = 15.dp)),
                        true
                    )
                } else {
                    ArticleVideoView(scrapedContent.key, scrapedContent.videoLink, true, modifier = rowModifier)
                }
            }
        }
    }

    /**
     * Works like the Large variant, but the player fills the whole box without controls, and a
     * single centered button switches between setting and clearing this content's key.
     */
    @Composable
    fun ArticleContentViewWithVideoSmall(scrapedContent: ScrapedContent, modifier: Modifier = Modifier) {
        OnLifecycleEvent { event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                setPlayingContent(null)
            }
        }
        val playingContent by playingVideo.collectAsState()
        // Here playing depends on a non-empty video or audio link plus a key match, while the
        // button below is shown based on hasContent().
        val playing by remember(scrapedContent) {
            derivedStateOf {
                (scrapedContent.videoLink.isNotEmpty() || scrapedContent.audioLink.isNotEmpty())
                    && (playingContent == scrapedContent.key)
            }
        }
        val rowModifier = Modifier.fillMaxSize()
        Box(modifier, contentAlignment = Alignment.TopStart) {
            ArticleContentView(scrapedContent, modifier = rowModifier)
            // The player is composed before the button, so the button draws above it and can still
            // be tapped.
            if (playing) {
                if (scrapedContent.audioLink.isNotEmpty()) {
                    ArticleAudioView(scrapedContent.audioLink, rowModifier)
                } else {
                    ArticleVideoView(scrapedContent.key, scrapedContent.videoLink, false, modifier = rowModifier)
                }
            }
            if (scrapedContent.hasContent()) {
                OutlinedButton(
                    onClick = {
                        if (playing) {
                            setPlayingContent(null)
                        } else {
                            setPlayingContent(scrapedContent.key)
                        }
                    },
                    modifier = Modifier
                        .padding(4.dp)
                        .align(Alignment.Center),
                    shape = CircleShape,
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = Color.Black.copy(alpha = 0.25f)
                    ),
                    border = BorderStroke(1.dp, Color.Transparent),
                    contentPadding = PaddingValues(2.dp),
                ) {
                    // The button content follows playing: lambda_2 while playing and lambda_1
                    // otherwise, the same pair the Large variant uses for its start button and the
                    // audio stop button.
                    if (playing) {
                        ComposableSingletons.ArticleContentViewModelKt.lambda_2(this)
                    } else {
                        ComposableSingletons.ArticleContentViewModelKt.lambda_1(this)
                    }
                }
            }
        }
    }

    /**
     * Loads the image through Coil and shows loading dots until it arrives. When loading succeeds,
     * it draws the image and then the source view at the bottom-start corner on top of it.
     */
    @Composable
    fun ArticleImageView(
        scrapedContent: ScrapedContent,
        modifier: Modifier = Modifier,
        sourceImageViewModel: SourceImageViewModel = hiltViewModel(),
    ) {
        val imageLink = scrapedContent.imageLink
        // The request sets a fixed 1600 by 900 target instead of using the view's measured size,
        // and the link itself serves as both cache keys, so later requests for the same link reuse
        // the cached image.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageLink)
                .size(1600, 900) // Set the target size to load the image at.
                .diskCacheKey(imageLink)
                .memoryCacheKey(imageLink)
                .crossfade(true)
                .build(),
            contentDescription = "Article Image",
            modifier = modifier,
            loading = {
                LoadingDots(modifier)
            },
            success = {
                SubcomposeAsyncImageContent()
                sourceImageViewModel.SourceView(scrapedContent.sourceId, Modifier.align(Alignment.BottomStart))
            }
        )
    }

    /**
     * Plays a video through the YouTube player view when the url contains the youtube.com prefix
     * and through ExoPlayer otherwise; controls turns on each player's own on-screen controls.
     */
    @Composable
    fun ArticleVideoView(
        key: String,
        url: String,
        controls: Boolean,
        modifier: Modifier = Modifier,
    ) {
        Log.d(TAG, "play video url: $url")
        val context = LocalContext.current
        val lifecycleOwner = LocalLifecycleOwner.current
        // On leaving composition it clears the key only if the key still equals this one, so a
        // view removed because another item started does not stop that newer item. Example: "a" is
        // playing and the user taps "b"; the flow becomes "b", the view for "a" is disposed, sees
        // "b" and leaves it.
        DisposableEffect(Unit) {
            onDispose {
                if (playingVideo.value == key) {
                    setPlayingContent(null)
                }
            }
        }
        Box(modifier, contentAlignment = Alignment.TopStart) {
            // This is a plain substring test, so only urls containing that exact text take the
            // YouTube branch.
            if (url.contains("https://www.youtube.com")) {
                // The id is a watch link's v parameter, else the last path segment, so
                // "/watch?v=abc" and "/embed/abc?start=5" both give "abc".
                val videoId = Uri.parse(url).let { it.getQueryParameter("v") ?: it.lastPathSegment.orEmpty() }
                // The player is initialized once, when its view is made, and released with it.
                AndroidViewBinding(
                    factory = { inflater, parent, attachToParent ->
                        YoutubePlayerBinding.inflate(inflater, parent, attachToParent).apply {
                            // controls maps to the iframe option value 1 or 0.
                            val options = IFramePlayerOptions.Builder()
                                .controls(if (controls) 1 else 0)
                                .build()
                            playerView.initialize(YouTubePlayerTracker(), options)
                            // The callback runs once the player is ready. loadOrCueVideo is given
                            // the lifecycle so it can either load the video, which plays it, or
                            // only cue it, depending on the lifecycle state; playback starts at 0
                            // seconds.
                            playerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
                                override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                                    youTubePlayer.loadOrCueVideo(lifecycleOwner.lifecycle, videoId, 0f)
                                }
                            })
                        }
                    },
                    onRelease = { playerView.release() },
                )
            } else {
                // Uses the same player setup as ArticleAudioView: one player per url, starting on
                // its own, and clearing the key when playback ends.
                val exoPlayer = remember(url) {
                    ExoPlayer.Builder(context).build().apply {
                        val mediaItem = MediaItem.Builder().setUri(url).build()
                        setMediaItem(mediaItem)
                        addListener(object : Player.Listener {
                            override fun onPlaybackStateChanged(playbackState: Int) {
                                if (playbackState == Player.STATE_ENDED) {
                                    setPlayingContent(null)
                                }
                            }
                        })
                        repeatMode = Player.REPEAT_MODE_OFF
                        playWhenReady = true
                        prepare()
                    }
                }
                // Releases this branch's ExoPlayer when the view leaves composition.
                DisposableEffect(Unit) {
                    onDispose {
                        exoPlayer.release()
                    }
                }
                // The barColor background fills whatever part of the view the video frame does not
                // cover.
                AndroidViewBinding(
                    modifier = Modifier.background(barColor, RectangleShape),
                    factory = ExoPlayerBinding::inflate,
                ) {
                    playerView.player = exoPlayer
                    playerView.useController = controls
                }
            }
        }
    }


    /**
     * Runs the handler on the IO dispatcher inside viewModelScope, so the work is cancelled if the
     * ViewModel is cleared first; the coroutine holds the given context until it finishes.
     */
    fun openArticle(context: Context, article: Article) {
        viewModelScope.launch(Dispatchers.IO) {
            articleUrlHandler.openArticle(context, article)
        }
    }

    companion object {
        const val TAG: String = "ArticleContentViewModel"
        /**
         * Shared by the whole process rather than per instance: null means nothing is playing,
         * otherwise it holds the key of the one item allowed to play.
         */
        val playingVideo = MutableStateFlow<String?>(null)
    }
}
