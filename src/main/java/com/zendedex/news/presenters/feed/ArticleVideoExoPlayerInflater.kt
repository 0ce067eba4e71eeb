/*
 * Exposes ExoPlayerBinding.inflate as a singleton function value for callers expecting a
 * three-argument inflate lambda, with the same body as ArticleAudioViewInflater.
 */
package com.zendedex.news.presenters.feed

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zendedex.news.databinding.ExoPlayerBinding

internal object ArticleVideoExoPlayerInflater : (LayoutInflater,ViewGroup?,Boolean) -> ExoPlayerBinding {
    override fun invoke(inflater: LayoutInflater,group: ViewGroup?,state: Boolean): ExoPlayerBinding =
        ExoPlayerBinding.inflate(inflater,group,state)
}
