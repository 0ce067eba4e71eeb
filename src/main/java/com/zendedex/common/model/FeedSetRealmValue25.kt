/*
 * Writes an already converted RealmValue straight into the property numbered key of obj through
 * the native setter; this class does no conversion, copying or owner check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.common.model

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realmc

/**
 * Writes a raw realm value to the property [key] of [obj].
 */
internal class FeedSetRealmValue25(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
) : (Any?) -> Unit {
    /**
     * A null or non-RealmValue target throws at this cast.
     */
    override fun invoke(target: Any?) {
        invoke(realmValue = target as RealmValue)
    }

    fun invoke(realmValue: RealmValue) {
        realmc.realm_set_value(
            (obj.objectPointer as LongPointerWrapper<*>).ptr,
            key,
            realmValue.value,
            false,
        )
    }
}
