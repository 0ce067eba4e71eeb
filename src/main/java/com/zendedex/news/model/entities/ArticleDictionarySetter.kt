/*
 * Replaces a dictionary property of a managed Article with the dictionary held in a captured
 * RealmAny. It goes through Realm's internal native interop: it looks up the property's native
 * dictionary by column key, empties it, then copies the new entries in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.news.model.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class ArticleDictionarySetter(
    private val `obj`: RealmObjectReference<Article>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // Replaces the stored dictionary with the entries of the captured value
        val objectPointer = RealmInterop.realm_set_dictionary(this.obj.objectPointer, PropertyKey(this.key))
        // Clearing first makes the result an exact replacement; putAll by itself would keep any
        // keys the new dictionary lacks.
        RealmInterop.realm_dictionary_clear(objectPointer)
        realmAnyMapOperator(
            this.obj.mediator,
            obj.owner,
            objectPointer,
            false,
            false
        ).putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
