/*
 * Replaces a list property of a managed LocationEntity when invoked. It opens the native list for
 * the property key, clears it, then inserts every element of the constructor's value starting at
 * index 0, so the stored order matches the source. It returns the operator's insertAll result,
 * using the stored update policy and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.location.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmAnyImpl
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

public class LocationEntitySetListValue(
	private val obj: RealmObjectReference<LocationEntity>,
	private val key: PropertyKey,
	private val value: Any?,
	private val updatePolicy: UpdatePolicy,
	private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Boolean {
	public override fun invoke(realmValue: RealmAny): Boolean {
		with(RealmInterop.realm_set_list(obj.objectPointer, key)) {
			// Without the clear, the new elements would be inserted ahead of the old ones instead
			// of replacing them.
			RealmInterop.realm_list_clear(this)
			return realmAnyListOperator(
				obj.mediator, obj.owner, this, false, false
			).insertAll(0, (value as RealmAnyImpl<*>).asList(), updatePolicy, cache)
		}
	}
}
