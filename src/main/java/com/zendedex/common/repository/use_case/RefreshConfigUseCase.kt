/*
 * Forces a config reload by clearing the cache before asking the repository, callable directly via
 * get or as a Resource flow.
 */
package com.zendedex.common.repository.use_case

import com.zendedex.common.Resource
import com.zendedex.common.model.Config
import com.zendedex.common.repository.ConfigRepository
import com.zendedex.common.repository.local.ConfigCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RefreshConfigUseCase(
    private val configRepository: ConfigRepository,
    private val configCache: ConfigCache
    ) {
    // Clears the cached config and fetches a fresh one
    suspend fun get(): Config {
        configCache.clear()
        return configRepository.getConfig()
    }

    operator fun invoke() = flow {
        emit(Resource.Loading())
        // get runs on Dispatchers.IO here because of flowOn below.
        emit(Resource.Success(get()))
    }.flowOn(Dispatchers.IO).catch {
        // The cause is not logged; collectors see only this fixed message.
        emit(Resource.Error(message = "Error Resetting Config"))
    }
}
