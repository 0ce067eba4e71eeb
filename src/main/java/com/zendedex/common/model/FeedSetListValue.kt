// Accesses Realm library internals, as the plugin-generated accessors do
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.common.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the contents of the RealmAny property of obj at key with a list built from the
 * constructor's value, and returns whatever insertAll returns.
 */
class FeedSetListValue(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) :
    (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        // realm_set_list makes the property hold a native list and returns its pointer, which the
        // block below uses as it.
        return RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key)).let {
            // Clearing before inserting at index 0 leaves exactly the new elements in their order:
            // an old [x, y] written with [z] becomes [z], not [z, x, y].
            RealmInterop.realm_list_clear(it)
            // insertAll converts each RealmAny element with updatePolicy and the shared cache; a
            // value that is not a RealmAny throws ClassCastException.
            realmAnyListOperator(
                obj.mediator,
                obj.owner,
                it,
                false,
                false
            ).insertAll(
                0,
                (value as RealmAny).asList(),
                updatePolicy,
                cache
            )
        }
    }
}
