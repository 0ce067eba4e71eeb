/*
 * Internal property reference to LocationEntity.name, usable as a field handle.
 */
package com.zendedex.location.model

internal val LocationEntityNameField = LocationEntity::name
