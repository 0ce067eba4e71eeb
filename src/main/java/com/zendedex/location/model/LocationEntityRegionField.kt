/*
 * Internal property reference to LocationEntity.region, usable as a field handle.
 */
package com.zendedex.location.model

internal val LocationEntityRegionField = LocationEntity::region
