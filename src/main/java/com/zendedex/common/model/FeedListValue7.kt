/*
 * Replaces the list in one property of a managed object with the elements of the captured RealmAny
 * list, and runs as a callback that receives a RealmAny. It gets the native list handle for the
 * property, clears it, fills it from index 0, and returns the result of insertAll to the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.common.model

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class FeedListValue7(
    private val obj: io.realm.kotlin.internal.RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, kotlin.Any> {
    override fun invoke(realmValue: RealmAny): kotlin.Any {
        val dest = io.realm.kotlin.internal.interop.RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))

        // Without the clear, insertAll at index 0 would place the new elements in front of the old
        // ones.
        io.realm.kotlin.internal.interop.RealmInterop.realm_list_clear(dest)
        return io.realm.kotlin.internal.realmAnyListOperator(
            obj.mediator,
            obj.owner,
            dest,
            false,
            false
        ).insertAll(
            0,
            (value as RealmAny).asList(),
            this@FeedListValue7.updatePolicy,
            this@FeedListValue7.cache
        )
    }
}
