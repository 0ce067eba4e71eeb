/*
 * Stores a category as a Realm object, identified by its id, with an ordering number and an
 * enabled flag.
 */
package com.zendedex.common.model.entities

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class CategoryEntity(
    @PrimaryKey
    var id: String = "",
    var order: Int = 0,
    var enabled: Boolean = true
) : RealmObject {
    constructor() : this(id = "")
}
