/*
 * Holds one feed entry as read from JSON, with defaults for every field except url, and converts
 * it into a Feed; toFeed copies each field across and turns categories into a Realm list.
 */
package com.zendedex.common.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.realm.kotlin.ext.toRealmList

@JsonClass(generateAdapter = true)
data class FeedResponse (
    @Json(name = "categories")
    val categories: List<String> = emptyList(),
    @Json(name = "name")
    val name: String = "",
    @Json(name = "recommended")
    val recommended: Boolean = false,
    @Json(name = "subscription")
    val subscription: Boolean = false,
    @Json(name = "isGoogleNews")
    val isGoogleNews: Boolean = false,
    @Json(name = "url")
    val url: String,
    @Json(name = "user_agent")
    val userAgent: String? = null,
    val sourceId: String = "",
    val custom: Boolean = false
) {
    /**
     * Every field maps to the Feed parameter of the same name; only categories changes type.
     */
    fun toFeed(): Feed = Feed(
        url = url,
        sourceId = sourceId,
        name = name,
        categories = categories.toRealmList(),
        recommended = recommended,
        subscription = subscription,
        isGoogleNews = isGoogleNews,
        userAgent = userAgent,
        custom = custom
    )
}
