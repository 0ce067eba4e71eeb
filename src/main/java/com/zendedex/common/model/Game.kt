package com.zendedex.common.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.realm.kotlin.types.RealmObject

/**
 * A web game listed in the config. Every property has a default so Realm can create instances
 * through the empty constructor it requires.
 */
@JsonClass(generateAdapter = true)
class Game(
    var name: String = "",
    @Json(name = "game_url")
    var gameUrl: String = "",
    @Json(name = "icon_url")
    var iconUrl: String = "",
) : RealmObject {
    /**
     * Realm needs a no-argument constructor to create stored objects.
     */
    constructor() : this(name = "")
}
