/*
 * Writes an already converted RealmValue straight into one column of a managed Article through the
 * raw JNI setter, with none of the copying, list or dictionary handling of the other setters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.news.model.entities

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI

class ArticleRealmValueSetter(
    private val `obj`: RealmObjectReference<Article>,
    private val key: Long
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // The pointer is unwrapped to its raw long address because the JNI binding takes plain
        // pointers.
        val objectPointer = this.obj.objectPointer as LongPointerWrapper<*>
        val value: realm_value_t = realmValue.value
        realmcJNI.realm_set_value(objectPointer.ptr, key, realm_value_t.getCPtr(value), value, false)
    }
}
