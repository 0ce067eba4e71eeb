/*
 * Internal property reference to LocationEntity.postalCode, usable as a field handle.
 */
package com.zendedex.location.model

internal val LocationEntityPostalCodeField = LocationEntity::postalCode
