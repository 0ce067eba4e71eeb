/*
 * Property reference to Feed.categories: get reads the list, and set replaces it after casting the
 * receiver to Feed and the value to RealmList<String>.
 */
package com.zendedex.common.model

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

object FeedCategoriesField :
    MutablePropertyReference1Impl(Feed::class.java, "categories", "getCategories()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Feed).categories
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as Feed).categories = value as RealmList<String>
    }
}
