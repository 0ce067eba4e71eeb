/*
 * Stores an ignored source as a Realm object whose primary key uid defaults to the source's id.
 */
package com.zendedex.common.model.entities

import com.zendedex.common.model.Source

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class IgnoredSource() : RealmObject {

    var source: Source? = null
    @PrimaryKey
    var uid = ""

    /**
     * A null source leaves uid empty unless one is passed.
     */
    constructor(source: Source? = null, uid: String = source?.id ?: "") : this() {
        this.source = source
        this.uid = uid
    }
}
