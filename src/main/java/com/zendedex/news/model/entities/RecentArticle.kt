package com.zendedex.news.model.entities

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * The key is set at construction, so reassigning article later leaves uid unchanged.
 */
class RecentArticle(
    var article: Article? = null,
    // Defaults to the article's link so each article is stored once.
    @PrimaryKey
    var uid: String = article?.link.orEmpty()
) : RealmObject {
    /**
     * Realm needs a no-argument constructor to create stored objects.
     */
    constructor() : this(article = null)
}
