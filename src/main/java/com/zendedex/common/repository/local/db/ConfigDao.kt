/*
 * Manages the single Config record, whose id is "freader", and clears the whole stored
 * configuration.
 */
package com.zendedex.common.repository.local.db

import com.zendedex.common.findOne
import com.zendedex.common.findOneFlow
import com.zendedex.common.hilt.CommonModule
import com.zendedex.common.model.Config
import com.zendedex.common.save
import io.realm.kotlin.Realm
import io.realm.kotlin.ext.query
import kotlinx.coroutines.flow.Flow

class ConfigDao constructor(
	@CommonModule.CommonRealm private val realm: Realm,
	private val categoryDao: CategoryDao,
	private val sourceDao: SourceDao,
	private val gamesDao: GamesDao,
	private val qotdDao: QotdDao,
	private val feedsDao: FeedsDao
) {
	suspend fun deleteConfig() {
		// Categories, games, qotds, sources and feeds are deleted before the Config rows. Each
		// call opens its own write transaction, so a failure partway leaves the earlier deletions
		// in place.
		categoryDao.deleteAllCategories()
		gamesDao.deleteAllGames()
		qotdDao.deleteAllQotds()
		sourceDao.deleteAllSources()
		feedsDao.deleteAllFeeds()

		deleteAllConfigs()
	}

	private suspend fun deleteAllConfigs() {
		realm.write {
			delete(Config::class)
		}
	}

	fun getConfigFlow(): Flow<Config?> {
		// Matches by the fixed id "freader", the same one getConfig uses. The flow's element type
		// allows null.
		return realm.query<Config>("id = $0", "freader").findOneFlow()
	}

	fun getConfig(): Config? {
		return realm.query<Config>("id = $0", "freader").findOne()
	}

	suspend fun insertConfig(config: Config) {
		// The config is saved inside a write transaction as given.
		realm.write {
			save(config)
		}
	}
}
