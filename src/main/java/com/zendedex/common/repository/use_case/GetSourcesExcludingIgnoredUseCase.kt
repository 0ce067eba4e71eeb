/*
 * Streams the sources list with ignored ones filtered out, re-querying whenever the set of ignored
 * ids changes.
 */
package com.zendedex.common.repository.use_case

import com.zendedex.common.repository.local.db.CommonDb
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class GetSourcesExcludingIgnoredUseCase(val commonDb: CommonDb) {
    /**
     * Each new id list cancels the previous query.
     */
    operator fun invoke() = commonDb.ignoredSourceDao()
        .getIgnoredSourcesIdsFlow()
        .transformLatest { ignoredSourcesIds ->
            emitAll(
                commonDb.sourceDao().getSourcesExcludingFlow(ignoredSourcesIds)
            )
        }
}
