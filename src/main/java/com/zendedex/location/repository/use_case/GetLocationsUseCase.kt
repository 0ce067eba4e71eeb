/*
 * Streams all stored locations from the DAO, with upstream work moved to the IO dispatcher rather
 * than the collector's dispatcher.
 */
package com.zendedex.location.repository.use_case

import com.zendedex.location.model.LocationEntity
import com.zendedex.location.repository.local.db.LocationDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class GetLocationsUseCase(
    private val locationDao: LocationDao
) {
    operator fun invoke(): Flow<List<LocationEntity>> {
        return locationDao.getLocationsFlow().flowOn(Dispatchers.IO)
    }
}
