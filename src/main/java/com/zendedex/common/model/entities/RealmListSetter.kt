/*
 * Replaces a list-valued property of a managed Realm object with the elements of a RealmAny
 * captured at construction, through Realm Kotlin SDK internals reached via the file-level
 * suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.common.model.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmAnyImpl
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

internal class RealmListSetter (
  private val obj: RealmObjectReference<*>,
  private val key: Long,
  private val value: Any?,
  private val updatePolicy: UpdatePolicy,
  private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Any {
  // Replaces the stored list with the elements of the captured value
  override operator fun invoke(realmValue: RealmAny): Any {
    val list = RealmInterop.realm_set_list(obj.objectPointer, PropertyKey(key))
    // Clearing first means the insert at index 0 leaves exactly the new elements instead of
    // placing them ahead of the old ones.
    RealmInterop.realm_list_clear(list)
    // If value is not a RealmAnyImpl holding a list, the cast throws after the list has already
    // been cleared.
    return realmAnyListOperator(
      obj.mediator,
      obj.owner,
      list,
      false,
      false
    )
      .insertAll(
        0,
        (value as RealmAnyImpl<*>).asList(),
        updatePolicy,
        cache
      )
  }
}
