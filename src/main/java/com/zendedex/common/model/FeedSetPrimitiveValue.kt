// Accesses Realm library internals, as the plugin-generated accessors do
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.common.model

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI

/**
 * Writes an already converted RealmValue straight into the property of obj at key.
 */
class FeedSetPrimitiveValue(private val obj: RealmObjectReference<*>, private val key: Long) :
    (RealmValue) -> Unit {
    override fun invoke(p1: RealmValue) {
        // getCPtr gives the native address of the value struct; false is the C API's is_default
        // flag.
        realmcJNI.realm_set_value((obj.objectPointer as LongPointerWrapper<*>).ptr, key, realm_value_t.getCPtr(p1.value), p1.value, false)
    }
}
