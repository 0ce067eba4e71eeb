/*
 * Holds a source record that Moshi maps from JSON with a generated adapter and Realm stores, keyed
 * by id.
 */
package com.zendedex.common.model

import com.squareup.moshi.JsonClass

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

@JsonClass(generateAdapter = true)
public class QotdSource(
  id: String = "",
  name: String = "",
  url: String = "",
) : RealmObject {
    /**
     * Realm builds objects through this no-argument constructor, so every field takes its default
     * value.
     */
    constructor() : this("")

  @PrimaryKey
  public var id: String = id

  public var name: String = name

  public var url: String = url
}
