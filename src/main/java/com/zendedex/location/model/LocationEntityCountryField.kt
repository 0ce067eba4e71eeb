/*
 * Internal property reference to LocationEntity.country, usable as a field handle.
 */
package com.zendedex.location.model

internal val LocationEntityCountryField = LocationEntity::country
