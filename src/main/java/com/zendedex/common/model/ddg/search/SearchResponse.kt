package com.zendedex.common.model.ddg.search

import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so absent or null keys parse to null instead of failing, unlike Result.
 */
@JsonClass(generateAdapter = true)
data class SearchResponse(
    val Abstract: String?,
    val AbstractSource: String?,
    val AbstractText: String?,
    val AbstractURL: String?,
    val Answer: String?,
    val AnswerType: String?,
    val Definition: String?,
    val DefinitionSource: String?,
    val DefinitionURL: String?,
    val Entity: String?,
    val Heading: String?,
    val Image: String?,
    val ImageHeight: Int?,
    val ImageIsLogo: Int?,
    val ImageWidth: Int?,
    val OfficialDomain: String?,
    val OfficialWebsite: String?,
    val Redirect: String?,
    val RelatedTopics: List<RelatedTopic>?,
    val Results: List<Result>?,
    val Type: String?
)
