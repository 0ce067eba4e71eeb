/*
 * Sets one property of a managed ScrapedContent object to link to the object inside a RealmAny. If
 * that object is unmanaged it is copied into the realm first; if it is managed it must belong to
 * the same owner reference. The managed reference is converted into a native transport value,
 * written with the JNI setter, and its native memory is freed afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.common.model.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Stores the object held by a RealmAny in the property under [key], copying it into the realm
 * first if it is still unmanaged.
 */
class ScrapedContentSpecialSetValue2 (obj: RealmObjectReference<ScrapedContent>,
key: Long, updatePolicy: UpdatePolicy, cache: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {

    private val obj: RealmObjectReference<ScrapedContent> = obj

    private val key: Long = key

    private val updatePolicy: UpdatePolicy = updatePolicy

    private val cache: MutableMap<BaseRealmObject, BaseRealmObject> = cache

    override fun invoke(value: RealmAny) {
        // This throws when the RealmAny does not contain an object, so no copy or write happens in
        // that case.
        val realmObject: BaseRealmObject =
            value.asRealmObject(
                BaseRealmObject::class)
        obj.checkValid()
        val r: RealmObjectReference<*>? = realmObject.realmObjectReference
        val owner: RealmReference = obj.owner
        val managedObject: BaseRealmObject
        if (r != null) {
            // A managed object must come from the target's own owner reference. A copy read from
            // an older version, for example, fails with IllegalArgumentException.
            require(r.owner == owner) {
                "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                    "up-to-date version of the object in the given context before importing\n" +
                    "it."
            }
            managedObject = realmObject
        } else managedObject =
            copyToRealm(
                obj.mediator, owner.asValidLiveRealmReference(), realmObject,
                updatePolicy, cache)
        val objectNativePointer = managedObject.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        try {
            val transport = allocator.realmObjectTransport(objectNativePointer)
            val objectPointer = obj.objectPointer
            realmcJNI.realm_set_value((objectPointer as LongPointerWrapper<*>).ptr, key,
                realm_value_t.getCPtr(transport.value), transport.value, false)
        } finally {
            // This runs in finally, so the native memory held by the transport is released even if
            // the JNI call fails.
            allocator.free()
        }
    }
}
