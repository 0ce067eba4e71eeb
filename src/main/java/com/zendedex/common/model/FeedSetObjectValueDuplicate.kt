// Accesses Realm library internals, as the plugin-generated accessors do
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.common.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Links a Realm object into the property of obj at key: it checks that obj is still valid, copies
 * an unmanaged value into the realm or rejects a managed one from a different owner, and then
 * writes the link through native memory that is always freed.
 */
class FeedSetObjectValueDuplicate(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) :
    (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject = realmValue.asRealmObject(BaseRealmObject::class)
        // Runs before anything is read from obj, so an invalid target object stops the write
        // before any copy into the realm is made.
        obj.checkValid()
        val valueReference = value.realmObjectReference
        val owner = obj.owner
        if (valueReference != null) {
            // A managed object is accepted only when it belongs to the same realm reference as
            // obj; an object from another realm or version throws here.
            if (valueReference.owner != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // Unmanaged objects are copied into the realm before being linked
            value = copyToRealm(obj.mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
        }
        // Holds the native realm_value_t that carries the link; it is freed in the finally block.
        val allocator = JvmMemTrackingAllocator()
        try {
            val transport = allocator.realmObjectTransport(value.realmObjectReference).value
            // The final false is passed as the C API's is_default flag, so the link is written as
            // an ordinary value.
            realmcJNI.realm_set_value((obj.objectPointer as LongPointerWrapper<*>).ptr, key, realm_value_t.getCPtr(transport), transport, false)
        } finally {
            // Runs even when realm_set_value throws, so the native transport memory never outlives
            // this call.
            allocator.free()
        }
    }
}
