/*
 * Parcelable holder for a channel image's url, title and link, each nullable.
 */
package com.zendedex.news.model.kotlin.rss_items

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelImage(
    val url: String?,
    val title: String?,
    val link: String?
) : Parcelable
