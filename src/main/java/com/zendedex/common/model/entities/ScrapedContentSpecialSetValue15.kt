/*
 * Replaces a mixed property of a managed ScrapedContent object with a list taken from the RealmAny
 * captured at construction. The property is set to a native list, cleared, and filled through the
 * RealmAny list operator, and invoke returns whatever insertAll reports. The argument passed to
 * invoke is not read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.common.model.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the list stored under [key] with the elements of the RealmAny [value].
 */
class ScrapedContentSpecialSetValue15 (obj: RealmObjectReference<ScrapedContent>,
key: Long, value: Any?, updatePolicy: UpdatePolicy, cache: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Any {

    private val obj: RealmObjectReference<ScrapedContent> = obj

    private val key: Long = key

    private val value: Any? = value

    private val updatePolicy: UpdatePolicy = updatePolicy

    private val cache: MutableMap<BaseRealmObject, BaseRealmObject> = cache

    override fun invoke(realmValue: RealmAny): Any {
        val objectPointer = obj.objectPointer
        val listPointer =
            RealmInterop.realm_set_list(objectPointer, PropertyKey(key))
        RealmInterop.realm_list_clear(listPointer)
        // Inserting at index 0 into the just-cleared list keeps the source order. The cast runs
        // after the clear, so a null value or a non-list value throws and leaves the list empty.
        return realmAnyListOperator(obj.mediator, obj.owner, listPointer, false,
            false).insertAll(0,
            (value as RealmAny).asList(), updatePolicy, cache
        )
    }
}
