/*
 * Exposes ExoPlayerBinding.inflate as a singleton function value, for callers that expect a
 * three-argument inflate lambda.
 */
package com.zendedex.news.presenters.feed

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zendedex.news.databinding.ExoPlayerBinding

internal object ArticleAudioViewInflater : (LayoutInflater,ViewGroup?,Boolean) -> ExoPlayerBinding {
    override fun invoke(inflater: LayoutInflater,group: ViewGroup?,state: Boolean): ExoPlayerBinding =
        ExoPlayerBinding.inflate(inflater,group,state)
}
