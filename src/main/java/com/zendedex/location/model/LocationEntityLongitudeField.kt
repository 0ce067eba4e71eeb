/*
 * Internal property reference to LocationEntity.longitude, usable as a field handle.
 */
package com.zendedex.location.model

internal val LocationEntityLongitudeField = LocationEntity::longitude
