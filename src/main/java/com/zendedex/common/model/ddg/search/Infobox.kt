/*
 * Pairs a list of Content entries with a list of Meta entries.
 */
package com.zendedex.common.model.ddg.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Infobox(
    val content: List<Content>,
    val meta: List<Meta>
)
