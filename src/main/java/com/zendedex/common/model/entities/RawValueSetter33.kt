/*
 * Writes an already converted RealmValue straight into the property at key of a managed object,
 * with no conversion, import or object copying in this code.
 */
package com.zendedex.common.model.entities

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmValue

@Suppress("DEPRECATION", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class RawValueSetter33(
    private val obj: RealmObjectReference<*>,
    private val key: Long
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        RealmInterop.realm_set_value(this.obj.objectPointer, PropertyKey(this.key), realmValue, false)
    }

}
