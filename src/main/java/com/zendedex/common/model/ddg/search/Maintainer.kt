/*
 * Holds a single github string, bound to JSON through Moshi.
 */
package com.zendedex.common.model.ddg.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Maintainer(
    val github: String
)
