/*
 * Links a Realm object, passed as a RealmAny, into the object property with the captured key, once
 * it is managed by the same realm as the target. Unmanaged objects are first copied in with the
 * captured update policy and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.common.model.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.LiveRealmReference
import io.realm.kotlin.internal.RealmAnyImpl
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.RealmInterop.cptr
import io.realm.kotlin.internal.interop.realmc
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class RealmObjectSetter(
  private val obj: RealmObjectReference<BaseRealmObject>,
  private val key: Long,
  private val updatePolicy: UpdatePolicy,
  private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
  override fun invoke(value: RealmAny) {
    var realmObject: BaseRealmObject = (value as RealmAnyImpl<*>).asRealmObject(BaseRealmObject::class)
    // The target is validated before its owner is read and compared.
    obj.checkValid()
    val existingReference = realmObject.realmObjectReference
    val owner = obj.owner
    if (existingReference != null) {
      // A managed object whose owner differs from the target's, as with an outdated version, is
      // rejected instead of linked.
      if (existingReference.owner != owner) {
        throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
      }
    } else {
      // Unmanaged objects are copied into the realm before being linked
      val liveRealm: LiveRealmReference = owner.asValidLiveRealmReference()
      realmObject = copyToRealm(obj.mediator, liveRealm, realmObject, updatePolicy, cache)
    }
    // The native transport for the link is allocated here and lives only until the finally block
    // frees it, so it has to be used inside the try.
    val allocator = JvmMemTrackingAllocator()
    try {
      val transport = allocator.realmObjectTransport(realmObject.realmObjectReference)
      realmc.realm_set_value(obj.objectPointer.cptr(), key, transport.value, false)
    } finally {
      // Freed once realm_set_value has returned or thrown.
      allocator.free()
    }
  }
}
