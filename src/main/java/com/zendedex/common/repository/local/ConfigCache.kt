/*
 * Holds the stored config behind the DAO: clear and getConfig call it directly, while setConfig
 * first stamps each feed with its source and then inserts it on the injected scope.
 */
package com.zendedex.common.repository.local

import com.zendedex.common.hilt.CommonModule
import com.zendedex.common.model.Config
import com.zendedex.common.repository.local.db.ConfigDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfigCache(
    private val configDao: ConfigDao,
    @CommonModule.IoScope val scope: CoroutineScope
) {

    suspend fun clear() = configDao.deleteConfig()

    fun getConfig(): Config? = configDao.getConfig()

    fun setConfig(config: Config) {
        // This is launched without waiting, so a getConfig call made right after setConfig may
        // still return the earlier config.
        scope.launch(Dispatchers.IO) {
            // Every feed takes its source's name and id before the config is stored
            config.sources.forEach {
                it.feeds.forEach { feed ->
                    feed.name = it.name
                    feed.sourceId = it.id
                }
            }
            configDao.insertConfig(config)
        }
    }
}
