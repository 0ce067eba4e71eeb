/*
 * Replaces the dictionary in one property of a managed object with the entries of the captured
 * RealmAny dictionary, and runs as a callback that receives a RealmAny. The property is reset to a
 * fresh native dictionary, emptied, then filled through the mixed-value map operator using the
 * given update policy and object cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.common.model

import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class FeedDictionaryValue8(
    private val obj: io.realm.kotlin.internal.RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, kotlin.Unit> {
    override fun invoke(realmValue: RealmAny) {
        val dest = io.realm.kotlin.internal.interop.RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key))

        // Clearing first means that keys missing from the new dictionary do not survive the
        // replacement.
        io.realm.kotlin.internal.interop.RealmInterop.realm_dictionary_clear(dest)
        io.realm.kotlin.internal.realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            dest,
            false,
            false
        ).putAll(
            (value as RealmAny).asDictionary(),
            this@FeedDictionaryValue8.updatePolicy,
            this@FeedDictionaryValue8.cache
        )
    }
}
