/*
 * Runs the remote search for the trimmed query on the IO dispatcher and emits the bare list of
 * results, with no loading state.
 */
package com.zendedex.location.repository.use_case

import com.zendedex.common.Logger
import com.zendedex.location.repository.LocationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetSearchLocationUseCase(
    private val locationRepository: LocationRepository,
    private val logger: Logger,
) {
    operator fun invoke(search: String) = flow {
            val locations = locationRepository.getLocationsForSearchString(search.trim())
            emit(locations)
        }.flowOn(Dispatchers.IO)
        .catch { e ->
            logger.e("GetGeocodeLocationsUseCase", "Error", e)
            // Any upstream failure is logged and replaced by one empty list, so collectors cannot
            // tell an error from no matches.
            emit(emptyList())
        }
}
