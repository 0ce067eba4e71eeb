/*
 * Writes an already converted native value straight into one property of a managed ScrapedContent
 * object through the low-level JNI setter, with no conversion on the Kotlin side.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.common.model.entities

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI

/**
 * Writes a raw [RealmValue] into the property stored under [key].
 */
class ScrapedContentSpecialSetValue13 (obj: RealmObjectReference<ScrapedContent>,
key: Long) : (RealmValue) -> Unit {

    private val obj: RealmObjectReference<ScrapedContent> = obj

    private val key: Long = key

    override fun invoke(realmValue: RealmValue) {
        val objectPointer = obj.objectPointer
        // The cast exposes the raw native address the JNI call needs; realmValue is not freed
        // here, so its memory stays owned by the caller.
        realmcJNI.realm_set_value((objectPointer as LongPointerWrapper<*>).ptr, key,
            realm_value_t.getCPtr(realmValue.value), realmValue.value, false)
    }
}
