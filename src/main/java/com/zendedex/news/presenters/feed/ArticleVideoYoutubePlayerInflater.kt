/*
 * Exposes YoutubePlayerBinding.inflate as a singleton function value that takes an inflater, an
 * optional parent and an attach flag, for callers expecting an inflate lambda.
 */
package com.zendedex.news.presenters.feed

import android.view.LayoutInflater
import android.view.ViewGroup

import com.zendedex.news.databinding.YoutubePlayerBinding

internal object ArticleVideoYoutubePlayerInflater : (LayoutInflater,ViewGroup?,Boolean) -> YoutubePlayerBinding {
    override fun invoke(inflater: LayoutInflater,group: ViewGroup?,state: Boolean): YoutubePlayerBinding =
        YoutubePlayerBinding.inflate(inflater,group,state)
}
