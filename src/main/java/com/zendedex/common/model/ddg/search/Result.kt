/*
 * Immutable Moshi-mapped record of one search result whose four properties are all non-null.
 */
package com.zendedex.common.model.ddg.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
    val FirstURL: String,
    val Icon: IconX,
    val Result: String,
    val Text: String
)
