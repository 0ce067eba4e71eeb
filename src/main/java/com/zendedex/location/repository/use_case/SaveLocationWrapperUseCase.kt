/*
 * Saves a location as a cold flow that runs only when collected: it inserts the row, takes the
 * first image found for its search name, stores that image with it, then emits true.
 */
package com.zendedex.location.repository.use_case

import com.zendedex.common.Logger
import com.zendedex.common.repository.use_case.GetSearchImageUseCase
import com.zendedex.location.model.LocationEntity
import com.zendedex.location.repository.local.db.LocationDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class SaveLocationWrapperUseCase(
    private val locationDao: LocationDao,
    private val getSearchImageUseCase: GetSearchImageUseCase,
    private val logger: Logger,
) {
    operator fun invoke(location: LocationEntity): Flow<Boolean> {
        return flow {
            locationDao.insertLocation(location)
            val image = getSearchImageUseCase(location.searchName).first()
            locationDao.updateLocation(location, image)
            emit(true)
        }.catch { throwable ->
            logger.e("SaveGeocodeLocationUseCase", "Error", throwable)
            // Any throw from the three steps above lands here, so false can follow an insert that
            // already completed.
            emit(false)
        }
    }
}
