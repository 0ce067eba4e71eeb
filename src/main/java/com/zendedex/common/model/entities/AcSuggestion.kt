/*
 * Persists a Realm record holding suggestion strings under a unique string key, plus a millisecond
 * timestamp.
 */
package com.zendedex.common.model.entities

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class AcSuggestion() : RealmObject {
    /**
     * As the primary key, Realm keeps at most one record per key.
     */
    @PrimaryKey
    var key: String = ""
    var suggestions: RealmList<String> = realmListOf()
    var timestamp: Long = System.currentTimeMillis()

    /**
     * Delegates to the empty constructor, then overwrites each default with its argument.
     */
    constructor(
        key: String = "",
        suggestions: RealmList<String> = realmListOf(),
        timestamp: Long = System.currentTimeMillis()
    ) : this() {
        this.key = key
        this.suggestions = suggestions
        this.timestamp = timestamp
    }
}
