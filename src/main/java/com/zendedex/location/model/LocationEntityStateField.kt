/*
 * Internal property reference to LocationEntity.state, usable as a field handle.
 */
package com.zendedex.location.model

internal val LocationEntityStateField = LocationEntity::state
