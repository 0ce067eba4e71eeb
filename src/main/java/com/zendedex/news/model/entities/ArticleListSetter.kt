/*
 * Replaces a list property of a managed Article with the list held in a captured RealmAny. It uses
 * Realm's internal interop to reach the property's native list by column key, empty it and insert
 * the new elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.news.model.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class ArticleListSetter(
    private val `obj`: RealmObjectReference<Article>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        // Replaces the stored list with the elements of the captured value
        val objectPointer = RealmInterop.realm_set_list(this.obj.objectPointer, PropertyKey(this.key))
        RealmInterop.realm_list_clear(objectPointer)
        // Inserting at index 0 into the just-cleared list keeps the source order, and the
        // insertAll result is returned as this function's value.
        return realmAnyListOperator(
            this.obj.mediator,
            obj.owner,
            objectPointer,
            false,
            false
        ).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
