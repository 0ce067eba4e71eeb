/*
 * Passes the DAO's stream of ignored source ids through unchanged.
 */
package com.zendedex.common.repository.use_case

import com.zendedex.common.repository.local.db.IgnoredSourceDao
import kotlinx.coroutines.flow.Flow

class GetIgnoredSourcesUseCase(
    private val ignoredSourceDao: IgnoredSourceDao,
) {
    operator fun invoke(): Flow<List<String>> {
        return ignoredSourceDao.getIgnoredSourcesIdsFlow()
    }
}
