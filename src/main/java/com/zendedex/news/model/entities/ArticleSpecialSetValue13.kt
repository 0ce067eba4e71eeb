/*
 * Writes an already converted RealmValue directly into the property identified by key on a managed
 * object, the same way as ArticleSpecialSetValue1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.news.model.entities

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "CAST_NEVER_SUCCEEDS", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class ArticleSpecialSetValue13(
    private val obj: RealmObjectReference<*>,
    private val key: Long
) : Function1<RealmValue, Unit> {
    override fun invoke(value: RealmValue) {
        // value.value is the underlying realm_value_t; its C pointer and the struct itself are
        // passed along with the raw object pointer and the property key.
        val realmValue = value.value
        // This throws if objectPointer is not a LongPointerWrapper.
        val ptr = (obj.objectPointer as LongPointerWrapper<*>).ptr
        realmcJNI.realm_set_value(ptr, key, realm_value_t.getCPtr(realmValue), realmValue, false)
    }
}
