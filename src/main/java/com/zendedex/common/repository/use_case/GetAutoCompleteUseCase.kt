/*
 * Wraps AutoCompleteRepository in a flow that emits one suggestion list per collection, for the
 * chosen provider.
 */
package com.zendedex.common.repository.use_case

import com.zendedex.common.Logger
import com.zendedex.common.model.AutoCompleteProvider
import com.zendedex.common.repository.AutoCompleteRepository

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetAutoCompleteUseCase @Inject constructor(
    private val acRepository: AutoCompleteRepository,
    private val logger: Logger
) {
    operator fun invoke(search: String, provider: AutoCompleteProvider) =
        flow {
            // Input under two characters, or the NONE provider, skips the repository call. For
            // "a", the flow emits an empty list.
            if (search.length < 2 || provider == AutoCompleteProvider.NONE) {
                emit(emptyList<String>())
            } else {
                // This runs on Dispatchers.IO because of the flowOn below.
                emit(acRepository.getAcResults(search, provider))
            }
        }.flowOn(Dispatchers.IO).catch { e ->
            logger.e(TAG, "Error", e)
            // catch is placed after flowOn, so a repository failure is logged and turned into an
            // empty list, and the collector never sees the exception.
            emit(emptyList<String>())
        }

    companion object {
        const val TAG = "GetAutoCompleteUseCase"
    }
}
