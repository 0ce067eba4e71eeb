package com.zendedex.common.model

import com.squareup.moshi.JsonClass
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * A news source and its feeds. type holds the SourceType name, for example "RSS". Every property
 * has a default so Realm can create instances through the empty constructor it requires.
 */
@JsonClass(generateAdapter = true)
class Source(
    @PrimaryKey
    var id: String = "",
    var icon: String = "",
    var name: String = "",
    var feeds: RealmList<Feed> = realmListOf(),
    var type: String = SourceType.RSS.name,
    var isCustom: Boolean = false,
) : RealmObject {
    /**
     * Realm needs a no-argument constructor to create stored objects.
     */
    constructor() : this(id = "")


    /**
     * The categories of all feeds, in feed order and without repeats. Derived, so not stored.
     */
    val categories: List<String>
        get() = feeds.flatMap { it.categories }.distinct()

    fun getFeedsForCat(category: String): List<Feed> = feeds.filter { category in it.categories }
}
