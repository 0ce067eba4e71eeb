/*
 * Developer record with a name, type and URL string.
 */
package com.zendedex.common.model.ddg.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Developer(
    val name: String,
    val type: String,
    val url: String
)
