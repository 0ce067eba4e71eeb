/*
 * Bundles an ExoPlayer with a selector, so one function class can serve as three
 * ArticleContentViewModel callbacks.
 */
package com.zendedex.news.presenters.feed

import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer

import com.zendedex.news.databinding.ExoPlayerBinding

// classId selects which player lambda body runs
internal class ArticleContentViewModelLambda1(
    private val player: ExoPlayer,
    private val classId: Int
) : (Any?) -> Any? {
    /**
     * p1 must be a DisposableEffectScope for ids 0 and 1 and an ExoPlayerBinding for any other id,
     * or the cast throws.
     */
    override fun invoke(p1: Any?): Any? = when(classId){
        0 -> ArticleContentViewModel.disposePlayer(player,p1 as DisposableEffectScope)
        1 -> ArticleContentViewModel.observePlayer(player,p1 as DisposableEffectScope)
        else -> ArticleContentViewModel.bindPlayer(player,p1 as ExoPlayerBinding)
    }
}
