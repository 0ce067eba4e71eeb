/*
 * Labeled content row with a data type, value and integer wiki order.
 */
package com.zendedex.common.model.ddg.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    val data_type: String,
    val label: String,
    val value: String,
    val wiki_order: Int
)
