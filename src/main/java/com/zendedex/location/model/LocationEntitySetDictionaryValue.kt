/*
 * Replaces a dictionary property of a managed LocationEntity when invoked. It opens the native
 * dictionary for the given property key, empties it, then copies in every entry of the
 * constructor's value through the library's RealmAny map operator, applying the stored update
 * policy and cache. The file-level suppression lets it reach the library's internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.location.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmAnyImpl
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

public class LocationEntitySetDictionaryValue(
	private val obj: RealmObjectReference<LocationEntity>,
	private val key: PropertyKey,
	private val value: Any?,
	private val updatePolicy: UpdatePolicy,
	private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
	public override fun invoke(realmValue: RealmAny) {
		with(RealmInterop.realm_set_dictionary(obj.objectPointer, key)) {
			// Clearing first makes this a full replace: keys absent from the new value do not
			// survive.
			RealmInterop.realm_dictionary_clear(this)
			// The cast requires value to be a RealmAnyImpl holding a dictionary; any other value
			// throws here, after the clear.
			realmAnyMapOperator(
				obj.mediator, obj.owner, this, false, false
			).putAll((value as RealmAnyImpl<*>).asDictionary(), updatePolicy, cache)
		}
	}
}
