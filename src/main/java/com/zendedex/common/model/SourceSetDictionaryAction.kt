/*
 * Lets this file call Realm's internal object, interop and map-operator APIs directly. The action
 * below resets a dictionary property and refills it through a map operator bound to the object's
 * mediator and owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.common.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the dictionary stored in a RealmAny property of a managed Source with the given value's dictionary.
@Suppress("PrivateApi")
internal class SourceSetDictionaryAction(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val dictionaryPointer = RealmInterop.realm_set_dictionary(obj.objectPointer, key)
        // Clearing first means keys absent from the new dictionary do not survive from the old
        // contents.
        RealmInterop.realm_dictionary_clear(dictionaryPointer)
        // value must be a RealmAny holding a dictionary. updatePolicy and cache are passed to
        // putAll unchanged.
        realmAnyMapOperator(
            obj.mediator,
            obj.owner,
            dictionaryPointer,
            false,
            false
        ).putAll(
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
