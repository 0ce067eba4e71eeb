/*
 * Writes a prepared RealmValue directly into the property key of a managed object by passing its
 * native struct to realm_set_value; this callback does no validation or conversion, so the value's
 * type must already match the property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.common.model

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI

class FeedPrimitiveValue9(
    private val obj: io.realm.kotlin.internal.RealmObjectReference<*>,
    private val key: Long
) : Function1<io.realm.kotlin.internal.interop.RealmValue, kotlin.Unit> {
    override fun invoke(realmValue: io.realm.kotlin.internal.interop.RealmValue) {
        // Unwraps the raw native address and throws ClassCastException if the pointer has another
        // implementation.
        val objectPointer: io.realm.kotlin.internal.interop.LongPointerWrapper<*> = obj.objectPointer as LongPointerWrapper<*>
        val objectPtr: Long = objectPointer.ptr
        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.getCPtr(realmValue.value), realmValue.value, false)
    }
}
