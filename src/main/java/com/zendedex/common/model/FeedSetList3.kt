/*
 * Overwrites a list property of a managed object with the elements of the RealmAny captured as
 * value. The native list for key is emptied before the insert at index 0, and insertAll's result
 * is returned to the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.common.model

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.realmAnyListOperator

/**
 * Replaces the list stored under [key] with the elements of [value] and returns the insert result.
 */
internal class FeedSetList3(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        val ptr =
            RealmInterop.realm_set_list(
                obj.objectPointer,
                PropertyKey(key),
            )
        // Clearing first makes index 0 the start of an empty list: old [p, q] with value [r]
        // becomes [r], not [r, p, q].
        RealmInterop.realm_list_clear(ptr)
        // updatePolicy and cache go to insertAll; the cast of value to RealmAny throws if it is
        // any other type, which happens after the clear.
        return realmAnyListOperator(
            obj.mediator,
            obj.owner,
            ptr,
            false,
            false,
        ).insertAll(
            0,
            (value as RealmAny).asList(),
            updatePolicy = updatePolicy,
            cache = cache,
        )
    }
}
