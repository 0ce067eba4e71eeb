/*
 * Internal property reference to LocationEntity.isDefault, usable as a field handle.
 */
package com.zendedex.location.model

internal val LocationEntityIsDefaultField = LocationEntity::isDefault
