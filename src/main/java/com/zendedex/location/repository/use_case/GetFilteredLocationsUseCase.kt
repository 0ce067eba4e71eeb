/*
 * Turns a search string into a one-shot flow of matching stored locations, queried through the DAO
 * on the IO dispatcher.
 */
package com.zendedex.location.repository.use_case

import com.zendedex.location.model.LocationEntity
import com.zendedex.location.repository.local.db.LocationDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetFilteredLocationsUseCase(
    private val locationDao: LocationDao
) {
    operator fun invoke(search: String): Flow<List<LocationEntity>> {
        return flow {
            // Queries shorter than two characters skip the database and emit one empty list; for
            // example, "a" gives [] and "ab" runs the search.
            if (search.length < 2) {
                emit(emptyList())
            } else {
                val locations = locationDao.searchLocations(search)
                emit(locations)
            }
        }.flowOn(Dispatchers.IO)
    }
}
