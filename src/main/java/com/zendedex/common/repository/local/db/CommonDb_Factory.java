/*
 * Assembles a CommonDb out of ten DAOs: config, source, saved source, ignored source, notification
 * source, feeds, category, autocomplete suggestions, games and qotd, each from its own provider.
 * Only providers are held, so every get() creates a new CommonDb, and whether the ten DAOs behind
 * it are new or shared is decided by their providers. ConfigDao's own factory pulls five of the
 * other DAO types, so one get() here may request the same DAO type more than once.
 */
package com.zendedex.common.repository.local.db;

import javax.inject.Provider;

public final class CommonDb_Factory implements Provider<CommonDb> {
  private final Provider<ConfigDao> configDaoProvider;

  private final Provider<SourceDao> sourceDaoProvider;

  private final Provider<SavedSourceDao> savedSourceDaoProvider;

  private final Provider<IgnoredSourceDao> ignoredSourceDaoProvider;

  private final Provider<NotificationSourceDao> notificationSourceDaoProvider;

  private final Provider<FeedsDao> feedsDaoProvider;

  private final Provider<CategoryDao> categoryDaoProvider;

  private final Provider<AcSuggestionsDao> acSuggestionsDaoProvider;

  private final Provider<GamesDao> gamesDaoProvider;

  private final Provider<QotdDao> qotdDaoProvider;

  public CommonDb_Factory(Provider<ConfigDao> configDaoProvider,
      Provider<SourceDao> sourceDaoProvider, Provider<SavedSourceDao> savedSourceDaoProvider,
      Provider<IgnoredSourceDao> ignoredSourceDaoProvider,
      Provider<NotificationSourceDao> notificationSourceDaoProvider,
      Provider<FeedsDao> feedsDaoProvider, Provider<CategoryDao> categoryDaoProvider,
      Provider<AcSuggestionsDao> acSuggestionsDaoProvider, Provider<GamesDao> gamesDaoProvider,
      Provider<QotdDao> qotdDaoProvider) {
    // Providers are stored without null checks; a null provider fails with a NullPointerException
    // only at the first get().
    this.configDaoProvider = configDaoProvider;
    this.sourceDaoProvider = sourceDaoProvider;
    this.savedSourceDaoProvider = savedSourceDaoProvider;
    this.ignoredSourceDaoProvider = ignoredSourceDaoProvider;
    this.notificationSourceDaoProvider = notificationSourceDaoProvider;
    this.feedsDaoProvider = feedsDaoProvider;
    this.categoryDaoProvider = categoryDaoProvider;
    this.acSuggestionsDaoProvider = acSuggestionsDaoProvider;
    this.gamesDaoProvider = gamesDaoProvider;
    this.qotdDaoProvider = qotdDaoProvider;
  }

  @Override
  public CommonDb get() {
    // Providers are queried left to right, from the config DAO through the qotd DAO. An exception
    // in any of them aborts the call with nothing built and the later providers untouched.
    return newInstance(configDaoProvider.get(), sourceDaoProvider.get(), savedSourceDaoProvider.get(), ignoredSourceDaoProvider.get(), notificationSourceDaoProvider.get(), feedsDaoProvider.get(), categoryDaoProvider.get(), acSuggestionsDaoProvider.get(), gamesDaoProvider.get(), qotdDaoProvider.get());
  }

  /**
   * Static equivalent of the constructor; no provider is called until get().
   */
  public static CommonDb_Factory create(Provider<ConfigDao> configDaoProvider,
      Provider<SourceDao> sourceDaoProvider, Provider<SavedSourceDao> savedSourceDaoProvider,
      Provider<IgnoredSourceDao> ignoredSourceDaoProvider,
      Provider<NotificationSourceDao> notificationSourceDaoProvider,
      Provider<FeedsDao> feedsDaoProvider, Provider<CategoryDao> categoryDaoProvider,
      Provider<AcSuggestionsDao> acSuggestionsDaoProvider, Provider<GamesDao> gamesDaoProvider,
      Provider<QotdDao> qotdDaoProvider) {
    return new CommonDb_Factory(configDaoProvider, sourceDaoProvider, savedSourceDaoProvider, ignoredSourceDaoProvider, notificationSourceDaoProvider, feedsDaoProvider, categoryDaoProvider, acSuggestionsDaoProvider, gamesDaoProvider, qotdDaoProvider);
  }

  /**
   * Lets callers build a CommonDb from existing DAO objects without going through any provider.
   */
  public static CommonDb newInstance(ConfigDao configDao, SourceDao sourceDao,
      SavedSourceDao savedSourceDao, IgnoredSourceDao ignoredSourceDao,
      NotificationSourceDao notificationSourceDao, FeedsDao feedsDao, CategoryDao categoryDao,
      AcSuggestionsDao acSuggestionsDao, GamesDao gamesDao, QotdDao qotdDao) {
    return new CommonDb(configDao, sourceDao, savedSourceDao, ignoredSourceDao, notificationSourceDao, feedsDao, categoryDao, acSuggestionsDao, gamesDao, qotdDao);
  }
}
