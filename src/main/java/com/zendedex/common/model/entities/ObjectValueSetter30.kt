/*
 * Links a Realm object, taken from a RealmAny, into a property of a managed object. A managed
 * value must share the target's owner, and an unmanaged one is first copied into the target's
 * realm. The object is then written through a native transport.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.common.model.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.asRealmObject
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

@Suppress("DEPRECATION", "INCOMPATIBLE_TYPE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class ObjectValueSetter30(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject = realmValue.asRealmObject<BaseRealmObject>()
        // This fails before any import or write if the target object is no longer valid.
        obj.checkValid()
        val objReference = value.realmObjectReference
        if (objReference != null) { // Managed object case: Use this reference
            // A link needs the object to share the target's owner, and any other owner is rejected
            // with IllegalArgumentException.
            if (objReference.owner != obj.owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else { // Unmanaged object case: import it first
            // After the copy, value is managed, so the transport below can read its reference.
            value = copyToRealm(
                obj.mediator,
                obj.owner.asValidLiveRealmReference(),
                value,
                this.updatePolicy,
                this.cache
            )
        }
        val allocator = JvmMemTrackingAllocator()
        try {
            val transport = allocator.realmObjectTransport(value.realmObjectReference)
            RealmInterop.realm_set_value(obj.objectPointer, PropertyKey(this.key), transport, false)
        } finally {
            // Freeing in finally releases the native transport memory even when realm_set_value
            // throws.
            allocator.free()
        }
    }
}
