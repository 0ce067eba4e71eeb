/*
 * Holds three strings, data_type, label and value, bound through Moshi.
 */
package com.zendedex.common.model.ddg.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meta(
    val data_type: String,
    val label: String,
    val value: String
)
