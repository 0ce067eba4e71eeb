/*
 * Internal property reference to LocationEntity.id, usable as a field handle.
 */
package com.zendedex.location.model

internal val LocationEntityIdField = LocationEntity::id
