/*
 * Produces a stream of the current config: the stored config while it is present and not expired,
 * otherwise the one fetched from the repository.
 */
package com.zendedex.common.repository.use_case

import com.zendedex.common.model.Config
import com.zendedex.common.repository.ConfigRepository
import com.zendedex.common.repository.local.db.CommonDb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetConfigUseCase(
    private val configRepository: ConfigRepository,
    private val commonDb: CommonDb
) {
    operator fun invoke(): Flow<Config?> {
        val configDbFlow = commonDb.configDao().getConfigFlow()
        return flow {
            // Each database emission yields exactly one value, so the repository is fetched again
            // every time the stored config changes while it is still missing or expired.
            configDbFlow.collect {
                // Если нет или в базе просрочено
                if (null == it || it.isExpired()) {
                    // Берете из репозитория
                    emit(configRepository.getConfig())
                }
                // Если в базе не просрочено
                else {
                    // То берете оттуда
                    emit(it)
                }
            }
        }
    }
}
