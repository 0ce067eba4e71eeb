/*
 * Links a property of a managed object to the realm object carried by a RealmAny. A managed object
 * is accepted only if its owner equals the target's owner, and an unmanaged one is copied in with
 * updatePolicy and cache. The resulting reference is then written as a native value through a
 * memory-tracking allocator that is freed afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.common.model

import io.realm.kotlin.ext.asRealmObject
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realmc
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.realmObjectReference

/**
 * Stores the object held by a [RealmAny] in the property [key], copying it into the realm when it is unmanaged.
 */
internal class FeedSetObject30(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (Any?) -> Unit {
    /**
     * Casting here means null or any non-RealmAny target throws before the object is inspected.
     */
    override fun invoke(target: Any?) {
        invoke(realmValue = target as RealmAny)
    }

    fun invoke(realmValue: RealmAny) {
        var value = realmValue.asRealmObject<BaseRealmObject>()
        // The target object is checked before its owner is used for the comparison or the copy.
        obj.checkValid()
        val realmObjectReference = value.realmObjectReference
        val owner = obj.owner
        if (realmObjectReference != null) {
            // A managed value whose owner differs from obj's owner cannot be linked, so this
            // throws IllegalArgumentException instead.
            if (realmObjectReference.owner != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // This copy makes value managed under the live realm, which gives it the reference
            // that the transport below needs.
            value = copyToRealm(obj.mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
        }
        val allocator = JvmMemTrackingAllocator()
        try {
            val transport = allocator.realmObjectTransport(value.realmObjectReference)
            realmc.realm_set_value(
                (obj.objectPointer as LongPointerWrapper<*>).ptr,
                key,
                transport.value,
                false,
            )
        } finally {
            // The finally block frees the allocator's memory whether or not realm_set_value
            // throws.
            allocator.free()
        }
    }
}
