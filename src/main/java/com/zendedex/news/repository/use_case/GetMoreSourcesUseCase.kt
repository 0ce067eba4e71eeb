package com.zendedex.news.repository.use_case

import com.zendedex.common.Logger
import com.zendedex.common.repository.local.db.CommonDb
import com.zendedex.news.repository.local.NewsPrefs
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

class GetMoreSourcesUseCase(
    private val commonDb: CommonDb,
    private val newsPrefs: NewsPrefs,
    private val logger: Logger,
) {

    /**
     * Emits the sources of the given category, or all sources if the category is empty,
     * leaving out ignored sources unless they are set to be shown. Emits an empty list on error.
     */
    operator fun invoke(category: String) =

        /**
         * Make sure to reactively use ignored sources flow
         */
        newsPrefs.getShowIgnoredSources()
            .transformLatest { showIgnored ->
                emitAll(
                    if (showIgnored) {
                        // Showing ignored sources means nothing is excluded, so an empty exclusion
                        // list is emitted once.
                        flow { emit(emptyList()) }
                    } else {
                        commonDb.ignoredSourceDao().getIgnoredSourcesIdsFlow()
                    }
                )
            }
            .transformLatest { ignoredSourcesIds ->
                emitAll(
                    if (category.isEmpty()) {
                        // transformLatest drops the running source query whenever the ignored ids
                        // change, so a list built from old exclusions is not emitted.
                        commonDb.sourceDao().getSourcesExcludingFlow(ignoredSourcesIds)
                    } else {
                        commonDb.sourceDao().getSourcesByCategoryExcludingFlow(
                            category = category, ids = ignoredSourcesIds
                        )
                    }
                )
            }
            .catch { e ->
                logger.e("GetMoreSourcesUseCase", "Error", e)
                // After an error the flow completes, and later preference or database changes are
                // no longer followed.
                emit(emptyList())
            }
}
