/*
 * Icon dimensions and URL, each held as a string.
 */
package com.zendedex.common.model.ddg.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Icon(
    val Height: String,
    val URL: String,
    val Width: String
)
