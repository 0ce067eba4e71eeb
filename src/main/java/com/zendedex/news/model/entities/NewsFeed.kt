/*
 * Realm-stored news feed with its metadata and articles, keyed by id, whose creation timestamp and
 * ttl in minutes are checked by isExpired to tell whether the stored copy is stale.
 */
package com.zendedex.news.model.entities

import com.zendedex.common.isExpiredTimestamp
import com.zendedex.news.utils.NewsConstants
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.util.concurrent.TimeUnit

class NewsFeed(
    @PrimaryKey
    var id: String = "",
    var title: String? = null,
    var description: String? = null,
    var link: String? = null,
    var image: String? = null,
    var lastBuildDate: String? = null,
    var pubDate: String? = null,
    var copyright: String? = null,
    var articles: RealmList<Article> = realmListOf(),
    var ttl: Int = NewsConstants.DEFAULT_FEED_TTL, //in Minutes
    var timestamp: Long = System.currentTimeMillis()
) : RealmObject {
    /**
     * No-argument constructor so Realm can create instances itself.
     */
    constructor() : this(id = "")

    /**
     * Passes ttl as a count of minutes, so a ttl of 30 is checked as 30 minutes.
     */
    fun isExpired() = timestamp.isExpiredTimestamp(ttl.toLong(), TimeUnit.MINUTES)
}
