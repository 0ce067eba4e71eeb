/*
 * Writes an already converted native RealmValue straight into the property with the captured key
 * on the target object, with no list, link or unmanaged-object handling.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zendedex.common.model.entities

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.RealmInterop.cptr
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmc

internal class RealmValueSetter (
  private val obj: RealmObjectReference<*>,
  private val key: Long
) : (RealmValue) -> Unit {
  override operator fun invoke(value: RealmValue) = setValue(value.value)

  private fun setValue(newRealmValue: realm_value_t) {
    realmc.realm_set_value(obj.objectPointer.cptr(), key, newRealmValue, false)
  }
}
