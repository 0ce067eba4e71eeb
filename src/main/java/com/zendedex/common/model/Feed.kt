package com.zendedex.common.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * One feed of a source, keyed by its url. Every property has a default so Realm can create
 * instances through the empty constructor it requires.
 */
@JsonClass(generateAdapter = true)
class Feed(
    @PrimaryKey
    var url: String = "",
    var sourceId: String = "",
    var name: String = "",
    var categories: RealmList<String> = realmListOf(),
    var recommended: Boolean = false,
    var subscription: Boolean = false,
    var isGoogleNews: Boolean = false,
    @Json(name = "user_agent")
    var userAgent: String? = null,
    var custom: Boolean = false,
) : RealmObject {
    /**
     * Realm needs a no-argument constructor to create stored objects.
     */
    constructor() : this(url = "")
}
