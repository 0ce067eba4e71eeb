/*
 * Constructs a ConfigDao from a Realm plus five other DAOs (category, source, games, qotd and
 * feeds), each supplied by a provider when get() runs. Building one ConfigDao therefore first
 * resolves all five of those DAOs.
 */
package com.zendedex.common.repository.local.db;

import io.realm.kotlin.Realm;

import javax.inject.Provider;

public final class ConfigDao_Factory implements Provider<ConfigDao> {
  private final Provider<Realm> realmProvider;

  private final Provider<CategoryDao> categoryDaoProvider;

  private final Provider<SourceDao> sourceDaoProvider;

  private final Provider<GamesDao> gamesDaoProvider;

  private final Provider<QotdDao> qotdDaoProvider;

  private final Provider<FeedsDao> feedsDaoProvider;

  public ConfigDao_Factory(Provider<Realm> realmProvider,
      Provider<CategoryDao> categoryDaoProvider, Provider<SourceDao> sourceDaoProvider,
      Provider<GamesDao> gamesDaoProvider, Provider<QotdDao> qotdDaoProvider,
      Provider<FeedsDao> feedsDaoProvider) {
    // The providers are not checked here; a null one fails only when get() calls it.
    this.realmProvider = realmProvider;
    this.categoryDaoProvider = categoryDaoProvider;
    this.sourceDaoProvider = sourceDaoProvider;
    this.gamesDaoProvider = gamesDaoProvider;
    this.qotdDaoProvider = qotdDaoProvider;
    this.feedsDaoProvider = feedsDaoProvider;
  }

  @Override
  public ConfigDao get() {
    // The Realm is requested first, then the DAOs in parameter order. A new ConfigDao is made per
    // call, and whether it shares its Realm with the DAOs it receives depends on what the
    // providers return.
    return newInstance(realmProvider.get(), categoryDaoProvider.get(), sourceDaoProvider.get(), gamesDaoProvider.get(), qotdDaoProvider.get(), feedsDaoProvider.get());
  }

  public static ConfigDao_Factory create(Provider<Realm> realmProvider,
      Provider<CategoryDao> categoryDaoProvider, Provider<SourceDao> sourceDaoProvider,
      Provider<GamesDao> gamesDaoProvider, Provider<QotdDao> qotdDaoProvider,
      Provider<FeedsDao> feedsDaoProvider) {
    return new ConfigDao_Factory(realmProvider, categoryDaoProvider, sourceDaoProvider, gamesDaoProvider, qotdDaoProvider, feedsDaoProvider);
  }

  /**
   * Direct construction from instances that are already built.
   */
  public static ConfigDao newInstance(Realm realm, CategoryDao categoryDao, SourceDao sourceDao,
      GamesDao gamesDao, QotdDao qotdDao, FeedsDao feedsDao) {
    return new ConfigDao(realm, categoryDao, sourceDao, gamesDao, qotdDao, feedsDao);
  }
}
