/*
 * Groups the ten DAOs of the common Realm database into one object, so callers reach every table
 * through a single dependency.
 */
package com.zendedex.common.repository.local.db

/**
 * Each DAO is stored as given, and each accessor returns that same instance. The class holds no
 * other state and runs no queries itself.
 */
class CommonDb constructor(
	private val configDao: ConfigDao,
	private val sourceDao: SourceDao,
	private val savedSourceDao: SavedSourceDao,
	private val ignoredSourceDao: IgnoredSourceDao,
	private val notificationSourceDao: NotificationSourceDao,
	private val feedsDao: FeedsDao,
	private val categoryDao: CategoryDao,
	private val acSuggestionsDao: AcSuggestionsDao,
	private val gamesDao: GamesDao,
	private val qotdDao: QotdDao
) {
	fun acSuggestionsDao(): AcSuggestionsDao = acSuggestionsDao

	fun categoryDao(): CategoryDao = categoryDao

	fun configDao(): ConfigDao = configDao

	fun feedsDao(): FeedsDao = feedsDao

	fun gamesDao(): GamesDao = gamesDao

	fun ignoredSourceDao(): IgnoredSourceDao = ignoredSourceDao

	fun notificationSourceDao(): NotificationSourceDao = notificationSourceDao

	fun qotdDao(): QotdDao = qotdDao

	fun savedSourceDao(): SavedSourceDao = savedSourceDao

	fun sourceDao(): SourceDao = sourceDao
}
