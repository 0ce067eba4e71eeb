/*
 * Puts the object inside a RealmAny into an object property of a managed object. A managed value
 * has to come from the same owner as the target, while an unmanaged value is copied in first under
 * the stored update policy and cache. Its reference then reaches native code through a
 * memory-tracking allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.common.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmAnyImpl
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class SourceSetObject14(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var value = (realmValue as RealmAnyImpl<*>).asRealmObject(BaseRealmObject::class)
        // The target is validated before its owner is compared or used for copying, so an invalid
        // target fails before any write.
        obj.checkValid()
        val valueReference = value.realmObjectReference
        val owner = obj.owner
        // Managed objects must belong to the same realm version; unmanaged ones are copied in first
        if (valueReference != null) {
            if (valueReference.owner != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // Copying makes the value managed, so its reference is available for the transport
            // below.
            value = copyToRealm(obj.mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
        }
        val allocator = JvmMemTrackingAllocator()
        try {
            val transport = allocator.realmObjectTransport(value.realmObjectReference)
            RealmInterop.realm_set_value(obj.objectPointer, PropertyKey(key), transport, false)
        } finally {
            // Placed in finally so allocated native memory is released whether or not the write
            // succeeds.
            allocator.free()
        }
    }
}
