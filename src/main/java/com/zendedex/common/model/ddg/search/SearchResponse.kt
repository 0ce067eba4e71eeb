/*
 * Moshi-mapped response model where every property is nullable, so absent or null fields become
 * null instead of errors. Entries in results still go through the strict Result rules, where a
 * missing field fails.
 */
package com.zendedex.common.model.ddg.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
    val abstract: String?,
    val abstractSource: String?,
    val abstractText: String?,
    val abstractURL: String?,
    val answer: String?,
    val answerType: String?,
    val definition: String?,
    val definitionSource: String?,
    val definitionURL: String?,
    val entity: String?,
    val heading: String?,
    val image: String?,
    val imageHeight: Int?,
    val imageIsLogo: Int?,
    val imageWidth: Int?,
    val officialDomain: String?,
    val officialWebsite: String?,
    val redirect: String?,
    val relatedTopics: List<RelatedTopic>?,
    val results: List<Result>?,
    val type: String?
)
