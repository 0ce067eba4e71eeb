/*
 * Builds a live page for one source id, re-evaluated whenever either the sources table or the
 * saved sources table emits. On each combined emission it first emits Loading, then looks the id
 * up and emits either a localized not-found error or a page pairing the source with its feeds
 * grouped by category.
 */
package com.zendedex.news.repository.use_case

import android.app.Application
import com.zendedex.common.Logger
import com.zendedex.common.Resource
import com.zendedex.common.repository.local.db.CommonDb
import com.zendedex.news.R
import com.zendedex.news.model.kotlin.wrappers.SourcePage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combineTransform

class GetSourcePageUseCase(
    private val context: Application,
    private val commonDb: CommonDb,
    private val logger: Logger,

    ) {

    operator fun invoke(sourceId: String): Flow<Resource<SourcePage>> = commonDb
        .sourceDao()
        .getSourcesFlow()
        .combineTransform(commonDb.savedSourceDao().getSavedSourcesFlow()) { sourcesList, savedSourcesList ->
            emit(Resource.Loading())
            // Regular sources are searched first, so an id present in both lists resolves to the
            // entry from getSourcesFlow.
            val source = sourcesList.find { s -> s.id == sourceId } ?: savedSourcesList.find { s -> s.id == sourceId }
            if (source == null) {
                emit(Resource.Error(message = context.getString(R.string.source_not_found)))
            } else {
                // The map keeps the order of source.categories, and each category maps to the
                // feeds getFeedsForCat returns for it.
                val feedsByCats = source.categories.associateWith { source.getFeedsForCat(it) }
                emit(Resource.Success(SourcePage(source, feedsByCats)))
            }
        }.catch { t ->
            logger.e(TAG, "Error", t)
            // Once catch emits this error the flow completes, so later database changes are no
            // longer observed.
            emit(Resource.Error(message = t.localizedMessage ?: context.getString(com.zendedex.common.R.string.unknown_error)))
        }

    private companion object {
        const val TAG: String = "GetSourcePageUseCase"
    }
}
