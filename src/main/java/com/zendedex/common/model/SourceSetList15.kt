/*
 * Overwrites one list property of a managed object with the elements of a captured RealmAny list
 * and hands back the result of insertAll.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.common.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmAnyImpl
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

class SourceSetList15(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        val nativeList = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
        // The list is emptied first so that old elements do not remain in front of or behind the
        // inserted ones.
        RealmInterop.realm_list_clear(nativeList)
        // Inserting at position 0 of the empty list reproduces the captured order; a value that is
        // not a RealmAnyImpl fails the cast.
        return realmAnyListOperator(obj.mediator, obj.owner, nativeList, false, false).insertAll(
            0,
            (value as RealmAnyImpl<*>).asList(),
            updatePolicy,
            cache
        )
    }
}
