/*
 * Overwrites a managed object's mixed property with a list copied from a stored RealmAny value: it
 * sets a list at the property key, clears it, then inserts every element and returns the result of
 * insertAll.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.common.model.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

@Suppress("DEPRECATION", "INCOMPATIBLE_TYPE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class ListValueSetter3(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val ptr = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(this.key))
        // The list is emptied first, so inserting at 0 stores a source [a, b] as exactly [a, b];
        // value must be a non-null RealmAny that holds a list.
        RealmInterop.realm_list_clear(ptr)
        return realmAnyListOperator(obj.mediator, obj.owner, ptr, false, false).insertAll(
            0,
            (this.value as RealmAny).asList(),
            updatePolicy,
            cache
        )
    }

}
