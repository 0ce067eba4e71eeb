/*
 * Stores an object reference taken from a RealmAny into one property of a managed object. It
 * checks that the target is valid, copies an unmanaged value into the target's realm first, and
 * refuses a managed value from another realm reference. The resulting managed object is then
 * packed into a native value with a temporary allocator and written through JNI.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.common.model

import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class FeedObjectValue6(
    private val obj: io.realm.kotlin.internal.RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, kotlin.Unit> {
    override fun invoke(realmValue: RealmAny) {
        var value: io.realm.kotlin.types.BaseRealmObject = realmValue.asRealmObject(BaseRealmObject::class)
        val reference: io.realm.kotlin.internal.RealmObjectReference<*> = obj
        // Fails before any copying if the target object is no longer valid.
        reference.checkValid()
        val realmReference: io.realm.kotlin.internal.RealmObjectReference<*>? = value.realmObjectReference
        val owner: io.realm.kotlin.internal.RealmReference = reference.owner
        if (realmReference == null) {
            // Unmanaged objects are copied into the realm before being linked
            value = io.realm.kotlin.internal.copyToRealm(
                reference.mediator,
                owner.asValidLiveRealmReference(),
                value,
                this@FeedObjectValue6.updatePolicy,
                this@FeedObjectValue6.cache
            )
        } else if (realmReference.owner != owner) {
            // A managed object owned by a different realm reference, such as an older version,
            // cannot be linked and must be looked up again first.
            throw java.lang.IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
        // Read again because the copy above replaces value with its managed counterpart.
        val realmObjectReference: io.realm.kotlin.internal.RealmObjectReference<*>? = value.realmObjectReference
        val allocator: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            val transport: RealmValue = allocator.realmObjectTransport(realmObjectReference)
            val objectPointer: io.realm.kotlin.internal.interop.LongPointerWrapper<*> = obj.objectPointer as LongPointerWrapper<*>
            val objectPtr: Long = objectPointer.ptr
            realmcJNI.realm_set_value(objectPtr, key, realm_value_t.getCPtr(transport.value), transport.value, false)
        } finally {
            // Frees the native transport memory even when the write throws.
            allocator.free()
        }
    }
}
