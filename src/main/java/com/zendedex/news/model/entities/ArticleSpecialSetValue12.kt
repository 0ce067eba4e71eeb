/*
 * Callback that replaces a dictionary-typed property with the map held in the RealmAny captured at
 * construction. It obtains the property's native dictionary, clears it, then copies every entry in
 * with putAll, passing the update policy and cache along.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.news.model.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmAnyImpl
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

import io.realm.kotlin.internal.realmAnyMapOperator

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "CAST_NEVER_SUCCEEDS", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class ArticleSpecialSetValue12(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
    override fun invoke(v: RealmAny) {
    val dictPtr = RealmInterop.realm_set_dictionary(
        obj.objectPointer,
        PropertyKey(key)
    )
    // putAll alone only adds or overwrites keys, so old {a, b} merged with new {b, c} would keep a
    // as {a, b, c}; clearing first leaves exactly {b, c}.
    RealmInterop.realm_dictionary_clear(dictPtr)
    realmAnyMapOperator(obj.mediator, obj.owner, dictPtr, false, false).putAll(
        (value as RealmAnyImpl<*>).asDictionary(),
        updatePolicy,
        cache
    )
    }
}
