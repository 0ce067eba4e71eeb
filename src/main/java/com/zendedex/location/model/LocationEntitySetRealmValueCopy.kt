/*
 * Writes a RealmValue directly into one property of a managed LocationEntity. Its body is
 * identical to LocationEntitySetRealmValue.
 */
package com.zendedex.location.model

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmValue

public class LocationEntitySetRealmValueCopy(
	private val obj: RealmObjectReference<LocationEntity>,
	private val key: PropertyKey
) : (RealmValue) -> Unit {
	public override fun invoke(realmValue: RealmValue) {
		RealmInterop.realm_set_value(obj.objectPointer, key, realmValue, false)
	}
}
