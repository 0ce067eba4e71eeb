/*
 * Immutable state for an HTML view, holding a loading flag, content and error text.
 */
package com.zendedex.news.presenters.common

data class HtmlViewState(
    val loading: Boolean = false,
    val html: String = "",
    val error: String = "",
)
