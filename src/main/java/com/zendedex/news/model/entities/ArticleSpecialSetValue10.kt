/*
 * Callback that stores an object held in a RealmAny into one property of a managed object. It
 * checks that the target is still valid. A value that is already managed must belong to the same
 * owner, and an unmanaged value is first copied into the realm using the given update policy and
 * cache. The managed reference is then wrapped in a temporary native transport value, written with
 * realm_set_value and released.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.news.model.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmAnyImpl
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

import io.realm.kotlin.internal.realmObjectReference

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "CAST_NEVER_SUCCEEDS", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class ArticleSpecialSetValue10(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
    override fun invoke(value: RealmAny) {
        var realmObject = (value as RealmAnyImpl<*>).asRealmObject(BaseRealmObject::class)
        obj.checkValid()
        val cachedRef = realmObject.realmObjectReference
        val owner = obj.owner
        // A non-null reference means the value is already managed; require throws
        // IllegalArgumentException when its owner differs from the target's, for example an object
        // from an older version.
        if (cachedRef != null) {
            require(cachedRef.owner == owner) {
                "Cannot import an outdated object. Use findLatest(object) to find an" +
                    "\nup-to-date version of the object in the given context before importing" +
                    "\nit."
            }
        } else {
            // Unmanaged objects are copied into the realm before being referenced
            realmObject = copyToRealm(
                obj.mediator,
                owner.asValidLiveRealmReference(),
                realmObject,
                updatePolicy,
                cache
            )
        }
        // The transport struct lives in allocator memory that must outlive the native call, so it
        // is freed only in finally, after the write succeeds or throws.
        val allocator = JvmMemTrackingAllocator()
        try {
            val transport = allocator.realmObjectTransport(realmObject.realmObjectReference).value
            val ptr = (obj.objectPointer as LongPointerWrapper<*>).ptr
            realmcJNI.realm_set_value(ptr, key, realm_value_t.getCPtr(transport), transport, false)
        } finally {
            allocator.free()
        }
    }
}
