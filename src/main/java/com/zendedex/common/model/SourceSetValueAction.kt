package com.zendedex.common.model

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmValue

// Writes a raw value into a property of a managed Source.
internal class SourceSetValueAction(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey
) : (RealmValue) -> Unit {
    /**
     * Overwrites the property in place with no conversion, so obj must still refer to a live
     * managed object.
     */
    override fun invoke(value: RealmValue) {
        RealmInterop.realm_set_value(obj.objectPointer, key, value, false)
    }
}
