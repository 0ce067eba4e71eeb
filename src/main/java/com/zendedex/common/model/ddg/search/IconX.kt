/*
 * Holds integer Height and Width and a URL string for Moshi JSON binding.
 */
package com.zendedex.common.model.ddg.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IconX(
    val Height: Int,
    val URL: String,
    val Width: Int
)
