/*
 * Internal property reference to LocationEntity.iconUrl, usable as a field handle.
 */
package com.zendedex.location.model

internal val LocationEntityIconUrlField = LocationEntity::iconUrl
