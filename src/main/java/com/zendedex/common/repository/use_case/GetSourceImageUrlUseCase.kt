/*
 * Looks up a source by id, preferring the regular sources table over saved sources, and reports it
 * as Loading then Success or Error.
 */
package com.zendedex.common.repository.use_case

import com.zendedex.common.Logger
import com.zendedex.common.Resource
import com.zendedex.common.repository.local.db.CommonDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetSourceImageUrlUseCase(private val commonDb: CommonDb, private val logger: Logger) {
    operator fun invoke(sourceId: String) = flow {
        emit(Resource.Loading())
        val source = commonDb.sourceDao().getSource(sourceId)
        val savedSource = commonDb.savedSourceDao().getSavedSource(sourceId)
        // Both queries always run, even if the first finds a match.
        when {
            source != null -> emit(Resource.Success(source))
            savedSource != null -> emit(Resource.Success(savedSource))
            else -> emit(Resource.Error(message = "No source found for id: $sourceId"))
        }
    }.flowOn(Dispatchers.IO).catch {
        // Sitting after flowOn, this catch also handles failures in the IO queries.
        logger.e("GetSourceImageUrlUseCase","Error", it)
        emit(Resource.Error(message = "Error getting source image url"))
    }
}
