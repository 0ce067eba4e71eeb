/*
 * Mutable property reference to Article.categories; get and set cast the receiver to Article, so
 * any other receiver throws.
 */
package com.zendedex.news.model.entities

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArticleFieldCategories : MutablePropertyReference1Impl(Article::class.java, "categories", "getCategories()Lio/realm/kotlin/types/RealmList;", 0) {
    @Suppress("UNCHECKED_CAST")
    override fun get(receiver: Any?): RealmList<String> {
        return (receiver as Article).categories
    }

    /**
     * Only RealmList is checked at runtime by this cast; the String element type is not.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as Article).categories = value as RealmList<String>
    }
}
