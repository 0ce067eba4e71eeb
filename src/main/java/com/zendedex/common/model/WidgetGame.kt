/*
 * Game entry holding a name, game URL and file path.
 */
package com.zendedex.common.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetGame(
    val name: String,
    val gameUrl: String,
    val filePath: String
)
