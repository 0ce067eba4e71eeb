/*
 * Joins the latest saved-source ids and ignored-source ids into one wrapper value that updates
 * when either list changes.
 */
package com.zendedex.common.repository.use_case

import com.zendedex.common.model.wrappers.SavedIgnoredIds
import com.zendedex.common.repository.local.db.CommonDb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetSavedIgnoredIdsUseCase(
    private val commonDb: CommonDb,
) {
    operator fun invoke(): Flow<SavedIgnoredIds> {
        val savedSourcesFlow = commonDb.savedSourceDao().getSavedSourcesIdsFlow()
        val ignoredSourcesFlow = commonDb.ignoredSourceDao().getIgnoredSourcesIdsFlow()
        // Nothing is emitted until both DAO flows have produced at least one value.
        return savedSourcesFlow.combine(ignoredSourcesFlow) { saved, ignored ->
            SavedIgnoredIds(
                savedIds = saved,
                ignoredIds = ignored
            )
        }
    }
}
