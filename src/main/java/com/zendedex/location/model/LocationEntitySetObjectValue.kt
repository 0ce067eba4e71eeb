/*
 * Stores a RealmAny holding a Realm object into a LocationEntity property. A managed object is
 * accepted only if its owner matches the target's owner. An unmanaged one is first copied into the
 * realm with copyToRealm, using the given update policy and cache. The resulting reference is then
 * written through a temporary native allocator that is released afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.location.model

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

public class LocationEntitySetObjectValue(
	private val obj: RealmObjectReference<LocationEntity>,
	private val key: PropertyKey,
	private val updatePolicy: UpdatePolicy,
	private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
	public override fun invoke(realmValue: RealmAny) {
		var realmObject = (realmValue as RealmAnyImpl<*>).asRealmObject(BaseRealmObject::class)
		// Fails before any copy is made if the target object is no longer valid.
		obj.checkValid()
		val existingReference = realmObject.realmObjectReference
		if (existingReference != null) {
			// Managed objects must belong to the same realm version as the target
			if (existingReference.owner != obj.owner) {
				throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
			}
		} else {
			// Reassigning realmObject makes the managed copy, not the caller's unmanaged instance,
			// the value written below.
			realmObject = copyToRealm(obj.mediator, obj.owner.asValidLiveRealmReference(), realmObject, updatePolicy, cache)
		}
		val allocator = JvmMemTrackingAllocator()
		try {
			val transport = allocator.realmObjectTransport(realmObject.realmObjectReference)
			RealmInterop.realm_set_value(obj.objectPointer, key, transport, false)
		} finally {
			// Freed in finally so the native memory is released even when realm_set_value throws.
			allocator.free()
		}
	}
}
