/*
 * Fetches location matches for a search string from one of three remote services and converts each
 * service's results into LocationEntity. The provider stored in preferences picks the service. The
 * merged list is deduplicated, filtered, sorted by name, and an empty outcome is raised as an
 * exception.
 */
package com.zendedex.location.repository

import com.zendedex.location.model.LocationEntity
import com.zendedex.location.repository.local.LocationPrefs
import com.zendedex.location.repository.remote.GeocodeLocationService
import com.zendedex.location.repository.remote.NominatiumLocationService
import com.zendedex.location.repository.remote.OpenMeteoLocationService
import kotlinx.coroutines.flow.first

class LocationRepository(
    private val geocodeLocationService: GeocodeLocationService,
    private val openMeteoLocationService: OpenMeteoLocationService,
    private val nominatiumLocationService: NominatiumLocationService,
    private val locationPrefs: LocationPrefs,
) {
    suspend fun getLocationsForSearchString(searchString: String): List<LocationEntity> {
        // Reads only the current provider value. "OPEN_METEO" and "GEOCODE" pick those services,
        // and any other value uses the Nominatium service.
        val locations = when(locationPrefs.locationProvider.first()) {
            "OPEN_METEO" -> openMeteoLocationService.getLocationForSearchString(searchString).results.map {
                it.toLocationEntity()
            }
            "GEOCODE" -> geocodeLocationService.getLocationForSearchString(searchString).map {
                it.toLocationEntity()
            }
            else -> nominatiumLocationService.getLocationForSearchString(searchString).map {
                it.toLocationEntity()
            }
        }.distinctBy { it.name }.filter { it.includeInSearch(searchString) }.sortedBy { it.name }

        // distinctBy keeps the first entity for each name, and includeInSearch then filters the
        // list. For example, names B, A, B become A, B. An empty list throws instead of being
        // returned, so callers receive it as an error.
        if (locations.isEmpty()) throw IllegalStateException("No locations found. Try again later or try a different search query.")

        return locations
    }
}
