/*
 * Builds a comma-separated summary of the enabled search sources in a fixed order, or the none
 * label when every source is off.
 */
package com.zendedex.freader.presenters.settings

import android.content.Context

/**
 * Comma separated string of the enabled search sources
 */
internal fun searchSourcesSummary(
    context: Context,
    googleNews: Boolean,
    medium: Boolean,
    reddit: Boolean
): String {
    // With googleNews and reddit on and medium off, the list holds two strings, joined as "first,
    // second".
    val sources = buildList {
        if (googleNews) add(context.getString(com.zendedex.common.R.string.google_news))
        if (medium) add(context.getString(com.zendedex.common.R.string.medium))
        if (reddit) add(context.getString(com.zendedex.common.R.string.reddit))
        // Runs only when every flag is false, so the result is never empty.
        if (isEmpty()) add(context.getString(com.zendedex.common.R.string.none))
    }

    return sources.joinToString(separator = ", ")
}
