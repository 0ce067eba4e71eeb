/*
 * Holds the Following screen's UI state: a loading flag, the loaded page, or error text.
 */
package com.zendedex.news.presenters.following

import com.zendedex.news.model.kotlin.wrappers.FollowingPage

data class FavoriteState(
    val isLoading: Boolean = false,
    val followingPage: FollowingPage? = null,
    val error: String = ""
)
