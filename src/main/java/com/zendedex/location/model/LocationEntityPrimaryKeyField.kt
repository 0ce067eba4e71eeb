/*
 * Internal property reference to LocationEntity.id, the same property LocationEntityIdField names.
 */
package com.zendedex.location.model

internal val LocationEntityPrimaryKeyField = LocationEntity::id
