/*
 * Resets a dictionary property of a managed object to the entries of a captured RealmAny. It does
 * this in three ordered steps: fetch the native dictionary handle for key, clear it, then putAll
 * with the given updatePolicy and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.common.model

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.internal.realmAnyMapOperator

/**
 * Replaces the dictionary stored under [key] with the entries of [value].
 */
internal class FeedSetDictionary32(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: io.realm.kotlin.UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (Any?) -> Unit {
    /**
     * This is the entry point when the class is held as (Any?) -> Unit; any target other than a
     * non-null RealmAny throws at the cast.
     */
    override fun invoke(target: Any?) {
        invoke(realmValue = target as RealmAny)
    }

    fun invoke(realmValue: RealmAny) {
        val ptr = RealmInterop.realm_set_dictionary(
            obj.objectPointer,
            PropertyKey(key),
        )
        // Clearing first gives replace semantics; with old {x} and value {y}, the property ends as
        // {y} alone.
        RealmInterop.realm_dictionary_clear(ptr)
        realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            ptr,
            false,
            false,
        )
            .putAll(
                (value as RealmAny).asDictionary(),
                updatePolicy = updatePolicy,
                cache = cache,
            )
    }
}
