/*
 * Lists the kinds of source, pairing each with a lowercase type string and a string resource used
 * as its tab label.
 */
package com.zendedex.common.model

import androidx.annotation.StringRes
import com.zendedex.common.R

enum class SourceType(val type: String, @StringRes val tab: Int) {
    RSS(type = "rss", tab = R.string.source),
    YOUTUBE(type = "youtube", tab = R.string.youTube),
    REDDIT(type = "reddit", tab = R.string.reddit),
    SUBSTACK(type = "substack", tab = R.string.substack),
    TELEGRAM(type = "telegram", tab = R.string.telegram),
    TOPIC(type = "topic", tab = R.string.topics),
}
