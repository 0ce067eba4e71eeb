/*
 * Internal property reference to LocationEntity.city, usable as a field handle.
 */
package com.zendedex.location.model

internal val LocationEntityCityField = LocationEntity::city
