/*
 * Holds a Realm-persisted configuration of headline categories, sources, quote sources and games,
 * stamped with its creation time so callers can tell whether it is more than seven days old.
 */
package com.zendedex.common.model

import com.zendedex.common.isExpiredTimestamp
import com.zendedex.common.model.entities.CategoryEntity
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.util.concurrent.TimeUnit

class Config(
    @PrimaryKey
    var id: String = "",
    var headlineCategories: RealmList<CategoryEntity> = realmListOf(),
    var sources: RealmList<Source> = realmListOf(),
    var qotdSources: RealmList<QotdSource> = realmListOf(),
    var games: RealmList<Game> = realmListOf(),
    var timestamp: Long = System.currentTimeMillis()
) : RealmObject {
    /**
     * Realm needs a no-argument constructor; this one leaves every list empty and the timestamp at
     * the current time.
     */
    constructor() : this(id = "")


    /**
     * Hands the stored timestamp and a seven-day window to isExpiredTimestamp.
     */
    fun isExpired() = timestamp.isExpiredTimestamp(7L, TimeUnit.DAYS)
}
