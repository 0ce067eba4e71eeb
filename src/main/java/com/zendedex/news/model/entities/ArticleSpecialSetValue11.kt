/*
 * Callback that replaces a list-typed property with the list held in the RealmAny captured at
 * construction. It obtains the property's native list, empties it, then inserts every element from
 * index 0 through realmAnyListOperator, passing the update policy and cache along and returning
 * what insertAll returns.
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

import io.realm.kotlin.internal.realmAnyListOperator

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER", "CAST_NEVER_SUCCEEDS", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class ArticleSpecialSetValue11(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Any?> {
    override fun invoke(v: RealmAny): Any? {
    val listPtr = RealmInterop.realm_set_list(
        obj.objectPointer,
        PropertyKey(key)
    )
    // Clearing first ensures no earlier elements remain; without it, old [a, b] followed by
    // inserting [c] at 0 would give [c, a, b] instead of [c].
    RealmInterop.realm_list_clear(listPtr)
    // The captured value must be a RealmAnyImpl, so null or another type throws at the cast.
    return realmAnyListOperator(obj.mediator, obj.owner, listPtr, false, false).insertAll(
        0,
        (value as RealmAnyImpl<*>).asList(),
        updatePolicy,
        cache
    )
    }
}
