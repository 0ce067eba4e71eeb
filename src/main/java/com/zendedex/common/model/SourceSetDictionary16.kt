/*
 * Overwrites one dictionary property of a managed object with the entries held by a captured
 * RealmAny, applying the stored update policy and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.common.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmAnyImpl
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

class SourceSetDictionary16(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val nativeDictionary = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))
        // Without this clear, keys absent from the captured dictionary would survive next to the
        // new entries.
        RealmInterop.realm_dictionary_clear(nativeDictionary)
        // The entries are taken from the captured value, so it must be a RealmAnyImpl or the cast
        // throws.
        realmAnyMapOperator(obj.mediator, obj.owner, nativeDictionary, false, false)
            .putAll((value as RealmAnyImpl<*>).asDictionary(), updatePolicy, cache)
    }
}
