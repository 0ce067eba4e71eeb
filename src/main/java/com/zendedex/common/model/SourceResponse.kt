/*
 * Carries a source parsed from JSON, with type defaulting to RSS, and converts it into the stored
 * Source model.
 */
package com.zendedex.common.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.realm.kotlin.ext.toRealmList

@JsonClass(generateAdapter = true)
open class SourceResponse(
    @Json(name = "id") val id: String,
    @Json(name = "feeds") val feeds: List<FeedResponse>,
    @Json(name = "icon") val icon: String,
    @Json(name = "name") val name: String,
    @Json(name = "type") val type: SourceType = SourceType.RSS,
)  {
    /**
     * Each feed is converted with toFeed into a RealmList, and type is stored by enum name, so
     * SourceType.YOUTUBE becomes "YOUTUBE", not "youtube". isCustom is always false.
     */
    fun toSource(): Source =
        Source(
            id = id,
            icon = icon,
            name = name,
            feeds = feeds.map { it.toFeed() }.toRealmList(),
            type = type.name,
            isCustom = false
        )
}
