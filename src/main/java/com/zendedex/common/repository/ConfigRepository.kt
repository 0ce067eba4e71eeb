/*
 * Resolves the app Config: cached if unexpired or offline, else the remote feed config when the
 * useRemoteConfig preference allows, else the local default, caching whatever is chosen.
 */
package com.zendedex.common.repository

import android.content.Context

import com.zendedex.common.Logger
import com.zendedex.common.NetworkChecker
import com.zendedex.common.getDefaultLocalConfig
import com.zendedex.common.model.Config
import com.zendedex.common.repository.local.CommonPrefs
import com.zendedex.common.repository.local.ConfigCache
import com.zendedex.common.repository.remote.ConfigService

import kotlinx.coroutines.flow.first

class ConfigRepository(
    private val context: Context,
    private val configService: ConfigService,
    private val networkChecker: NetworkChecker,
    private val commonPrefs: CommonPrefs,
    private val configCache: ConfigCache,
    private val logger: Logger,
) {
    suspend fun getConfig(): Config {
        var config = configCache.getConfig()
        if (config != null && (!config.isExpired() || !networkChecker.isNetworkAvailable())) {
            return config
        }
        if (commonPrefs.useRemoteConfig().first()) {
            // If the remote call throws or is skipped, config still holds the expired cached
            // value, which is kept and re-cached rather than replaced by the default.
            try {
                config = configService.getFeedConfig().toConfig()
            } catch (e: Exception) {
                logger.e("ConfigRepository", "getFeedConfig", e)
            }
        }
        // The local default is used only when there was no cached config at all.
        if (config == null) {
            config = context.getDefaultLocalConfig().toConfig()
        }
        configCache.setConfig(config)
        return config
    }
}
