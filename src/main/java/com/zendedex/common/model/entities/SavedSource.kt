/*
 * Persists a Source in Realm under the primary key uid, which is taken from the source's id unless
 * given.
 */
package com.zendedex.common.model.entities

import com.zendedex.common.model.Source
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class SavedSource(
    source: Source? = null,
    uid: String = source?.id ?: "",
) : RealmObject {
    /**
     * Realm needs this no-argument constructor to create instances.
     */
    constructor() : this(null)

    var source: Source? = source

    @PrimaryKey var uid: String = uid
}
