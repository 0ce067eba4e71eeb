/*
 * A location record that Realm stores and Android can pass as a Parcelable. Its primary key
 * defaults to the coordinates. It also derives display strings from the name parts and tests a
 * filter by substring match.
 */
package com.zendedex.location.model

import android.os.Parcelable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * The id default is built from the latitude and longitude given to the constructor, so 40.5 and
 * -3.2 give "40.5/-3.2". Changing the coordinates later does not update it.
 */
@Parcelize
class LocationEntity constructor(
    var name: String = "",
    var city: String = "",
    var region: String = "",
    var state: String = "",
    var country: String = "",
    var postalCode: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var isDefault: Boolean = false,
    @PrimaryKey var id: String = "$latitude/$longitude",

    var iconUrl: String? = null

) : RealmObject, Parcelable {

    /**
     * The zero-argument constructor Realm needs; every property keeps its default.
     */
    constructor() : this(name = "")

    /**
     *  Return true if this entity location is a match for the provided filter.
     *  */
    fun includeInSearch(filter: String): Boolean {
        // Matching is a case-sensitive substring test. An empty filter matches every entity, since
        // contains("") is true.
        return fullName.contains(filter) ||
                region.contains(filter) ||
                city.contains(filter) ||
                postalCode.contains(filter)
    }

    val key: String get() = id

    val fullName: String
        get() = "$name, $state, $country"

    val shortName: String
        get() = "$name, $state"

    val searchName: String
        get() = "$name $state"

    val abbreviation: String
        get() {
            // Empty parts are dropped, so "New  York" gives "NY" and "San Luis Obispo" gives
            // "SLO". A single word such as "Denver" gives "Den".
            val nameParts = name.split(" ").filter { it.isNotEmpty() }
            return if (nameParts.size > 1) {
                nameParts.map { it.first().toString() }.take(3).joinToString(separator = "")
            } else {
                name.take(3)
            }
        }
}
