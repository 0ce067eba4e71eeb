/*
 * Persists a Realm object whose only field, uid, is its primary key.
 */
package com.zendedex.common.model.entities

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class NotificationSource(
    @PrimaryKey
    var uid: String = ""
) : RealmObject {
    /**
     * Explicit no-argument constructor, leaving uid as an empty string.
     */
    constructor() : this(uid = "")
}
