/*
 * Overwrites a mixed property of a managed ScrapedContent object with the dictionary inside the
 * captured RealmAny. It gets the property's native dictionary, clears it, and then puts every
 * source entry through the RealmAny map operator. The invoke argument itself is ignored; only the
 * stored value is used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.common.model.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the dictionary stored under [key] with the entries of the RealmAny [value].
 */
class ScrapedContentSpecialSetValue16 (obj: RealmObjectReference<ScrapedContent>,
key: Long, value: Any?, updatePolicy: UpdatePolicy, cache: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {

    private val obj: RealmObjectReference<ScrapedContent> = obj

    /**
     * Raw property key, converted to PropertyKey for the RealmInterop calls.
     */
    private val key: Long = key

    private val value: Any? = value

    private val updatePolicy: UpdatePolicy = updatePolicy

    private val cache: MutableMap<BaseRealmObject, BaseRealmObject> = cache

    override fun invoke(realmValue: RealmAny) {
        val objectPointer = obj.objectPointer
        val dictionaryPointer =
            RealmInterop.realm_set_dictionary(objectPointer, PropertyKey(key))
        RealmInterop.realm_dictionary_clear(dictionaryPointer)
        // Because the clear happens before the cast and asDictionary are evaluated, a null value
        // or a non-dictionary value throws with the old entries already gone.
        realmAnyMapOperator(obj.mediator, obj.owner, dictionaryPointer, false, false).putAll(
            (value as RealmAny).asDictionary(), updatePolicy, cache
        )
    }
}
