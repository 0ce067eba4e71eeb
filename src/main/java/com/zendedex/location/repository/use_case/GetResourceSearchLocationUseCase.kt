/*
 * Wraps a remote search for the trimmed query in a flow that emits Loading, then Success with the
 * repository's results, running the call on IO.
 */
package com.zendedex.location.repository.use_case

import com.zendedex.common.Logger
import com.zendedex.common.Resource
import com.zendedex.location.repository.LocationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetResourceSearchLocationUseCase(
    private val locationRepository: LocationRepository,
    private val logger: Logger,
) {
    operator fun invoke(search: String) = flow {
            emit(Resource.Loading())
            val locations = locationRepository.getLocationsForSearchString(search.trim())
            emit(Resource.Success(locations))
        }.flowOn(Dispatchers.IO)
        .catch { e ->
            logger.e("GetGeocodeLocationsUseCase", "Error", e)
            // Because catch follows flowOn, failures from the IO section reach it; after Loading,
            // one Error is emitted, with a null message becoming an empty string.
            emit(Resource.Error(message = e.message ?: ""))
        }
}
