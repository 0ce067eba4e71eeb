/*
 * Internal property reference to LocationEntity.latitude, usable as a field handle.
 */
package com.zendedex.location.model

internal val LocationEntityLatitudeField = LocationEntity::latitude
