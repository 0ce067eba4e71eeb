/*
 * Stores an Article in Realm, with its link as the default primary key.
 */
package com.zendedex.news.model.entities

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class SavedArticle(
    var article: Article? = null,

    @PrimaryKey
    var uid: String = article?.link ?: ""
) : RealmObject {
    /**
     * No-argument constructor for Realm, leaving article null so uid takes its fallback default.
     */
    constructor() : this(article = null)
}
