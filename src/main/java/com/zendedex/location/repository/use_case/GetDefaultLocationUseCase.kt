/*
 * Exposes the DAO's default-location flow unchanged, so collectors receive every value it emits,
 * including null.
 */
package com.zendedex.location.repository.use_case

import com.zendedex.location.model.LocationEntity
import com.zendedex.location.repository.local.db.LocationDao
import kotlinx.coroutines.flow.Flow

class GetDefaultLocationUseCase(
    private val locationDao: LocationDao
) {
    operator fun invoke(): Flow<LocationEntity?> {
        return locationDao.getDefaultLocationFlow()
    }
}
