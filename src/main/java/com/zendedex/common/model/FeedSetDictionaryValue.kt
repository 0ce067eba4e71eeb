// Accesses Realm library internals, as the plugin-generated accessors do
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.common.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the contents of the RealmAny property of obj identified by key with a dictionary,
 * taking the entries from the value given at construction rather than from the invoke argument.
 */
class FeedSetDictionaryValue(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) :
    (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // realm_set_dictionary makes the property hold a native dictionary and returns its
        // pointer, which the block below uses as it.
        RealmInterop.realm_set_dictionary(obj.objectPointer, PropertyKey(key)).let {
            // Clearing first keeps old keys from surviving: an old {a, b} written with a new {b}
            // ends as {b} alone.
            RealmInterop.realm_dictionary_clear(it)
            // putAll converts each RealmAny entry using updatePolicy and the shared cache; value
            // must be a RealmAny, or the cast throws ClassCastException.
            realmAnyMapOperator(
                obj.mediator,
                obj.owner,
                it,
                false,
                false
            ).putAll(
                (value as RealmAny).asDictionary(),
                updatePolicy,
                cache
            )
        }
    }
}
