/*
 * Writes an already converted RealmValue directly into one property of a managed object, selected
 * by the stored property key.
 */
package com.zendedex.common.model

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmValue

class SourceSetScalar1(private val obj: RealmObjectReference<*>, private val key: Long) :
    (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        RealmInterop.realm_set_value(obj.objectPointer, PropertyKey(key), realmValue, false)
    }
}
