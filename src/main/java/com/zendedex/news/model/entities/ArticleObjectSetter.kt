/*
 * Links a Realm object into an object-typed property of a managed Article. The RealmAny argument
 * is unwrapped to an object. A managed object must belong to the same Realm version as the
 * Article, while an unmanaged one is first copied into the Realm with the given update policy and
 * cache. The resulting object reference is then packed into a native value transport and written
 * to the property's column key through the raw JNI binding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.news.model.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.LiveRealmReference
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class ArticleObjectSetter(
    private val obj: RealmObjectReference<Article>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val reference = this.obj
        var value = realmValue.asRealmObject(BaseRealmObject::class)
        val updatePolicy = this.updatePolicy
        val cache = this.cache
        // Checks that the Article reference is still valid before anything is copied or written.
        reference.checkValid()
        val objectReference = value.realmObjectReference
        val owner: RealmReference = reference.owner
        if (objectReference != null) {
            require(objectReference.owner == owner) { "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit." }
        } else {
            // Unmanaged objects are copied into the realm before they are linked
            val liveReference: LiveRealmReference = owner.asValidLiveRealmReference()
            value = copyToRealm(
                reference.mediator,
                liveReference,
                value,
                updatePolicy,
                cache
            )
        }
        val allocator = JvmMemTrackingAllocator()
        try {
            // The transport lives in memory the allocator tracks, so it must be used before free()
            // runs in the finally block, which releases it even when the native call throws.
            val transport: realm_value_t = allocator.realmObjectTransport(value.realmObjectReference).value
            val objectPointer = reference.objectPointer as LongPointerWrapper<*>
            realmcJNI.realm_set_value(objectPointer.ptr, key, realm_value_t.getCPtr(transport), transport, false)
        } finally {
            allocator.free()
        }
    }
}
