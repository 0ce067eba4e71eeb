/*
 * Overwrites a managed object's mixed property with a dictionary copied from a stored RealmAny
 * value: it sets a dictionary at the property key, clears it, then puts every entry in through a
 * map operator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.common.model.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

@Suppress("DEPRECATION", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class DictionaryValueSetter36(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val ptr = RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(this.key))
        // Clearing before putAll leaves the dictionary holding only the copied entries.
        RealmInterop.realm_dictionary_clear(ptr)
        // value must be a non-null RealmAny that holds a dictionary, or the cast or the conversion
        // throws.
        realmAnyMapOperator(obj.mediator, obj.owner, ptr, false, false).putAll(
            (this.value as RealmAny).asDictionary(),
            updatePolicy,
            cache
        )
    }

}
