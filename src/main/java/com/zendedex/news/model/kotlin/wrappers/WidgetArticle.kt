/*
 * An article made of six required strings; Moshi's codegen generates its JSON adapter from the
 * annotation.
 */
package com.zendedex.news.model.kotlin.wrappers

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetArticle(
    val source: String,
    val title: String,
    val description: String,
    val imageFile: String,
    val credit: String,
    val link: String
)
