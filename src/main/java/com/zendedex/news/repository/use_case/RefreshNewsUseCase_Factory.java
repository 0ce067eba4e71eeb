/*
 * Builds RefreshNewsUseCase objects from seven providers: the application, a LocationDao,
 * CommonDb, NewsPrefs, a GetSavedIgnoredIdsUseCase, a RefreshArticlesForFeedsUseCase and a Logger.
 * It takes the most dependencies of the factories in this package. Providers are stored
 * unresolved, and each get() resolves all seven in argument order and passes them to newInstance,
 * which constructs the use case directly.
 */
package com.zendedex.news.repository.use_case;

import android.app.Application;

import com.zendedex.common.Logger;
import com.zendedex.common.repository.local.db.CommonDb;
import com.zendedex.common.repository.use_case.GetSavedIgnoredIdsUseCase;
import com.zendedex.location.repository.local.db.LocationDao;
import com.zendedex.news.repository.local.NewsPrefs;

import javax.inject.Provider;

public final class RefreshNewsUseCase_Factory implements Provider<RefreshNewsUseCase> {
  private final Provider<Application> contextProvider;

  private final Provider<LocationDao> locationDaoProvider;

  private final Provider<CommonDb> commonDbProvider;

  private final Provider<NewsPrefs> newsPrefsProvider;

  private final Provider<GetSavedIgnoredIdsUseCase> getSavedIgnoredIdsUseCaseProvider;

  /**
   * Supplies the same RefreshArticlesForFeedsUseCase type that sibling factories call
   * getFeedsProvider.
   */
  private final Provider<RefreshArticlesForFeedsUseCase> getArticlesProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * No argument is checked for null, so a null provider only fails when get() dereferences it.
   */
  public RefreshNewsUseCase_Factory(Provider<Application> contextProvider,
      Provider<LocationDao> locationDaoProvider, Provider<CommonDb> commonDbProvider,
      Provider<NewsPrefs> newsPrefsProvider,
      Provider<GetSavedIgnoredIdsUseCase> getSavedIgnoredIdsUseCaseProvider,
      Provider<RefreshArticlesForFeedsUseCase> getArticlesProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.locationDaoProvider = locationDaoProvider;
    this.commonDbProvider = commonDbProvider;
    this.newsPrefsProvider = newsPrefsProvider;
    this.getSavedIgnoredIdsUseCaseProvider = getSavedIgnoredIdsUseCaseProvider;
    this.getArticlesProvider = getArticlesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RefreshNewsUseCase get() {
    // Seven lookups run per call, left to right, and a failure in any one propagates out and skips
    // the rest. The use case is new on every call.
    return newInstance(contextProvider.get(), locationDaoProvider.get(), commonDbProvider.get(), newsPrefsProvider.get(), getSavedIgnoredIdsUseCaseProvider.get(), getArticlesProvider.get(), loggerProvider.get());
  }

  public static RefreshNewsUseCase_Factory create(Provider<Application> contextProvider,
      Provider<LocationDao> locationDaoProvider, Provider<CommonDb> commonDbProvider,
      Provider<NewsPrefs> newsPrefsProvider,
      Provider<GetSavedIgnoredIdsUseCase> getSavedIgnoredIdsUseCaseProvider,
      Provider<RefreshArticlesForFeedsUseCase> getArticlesProvider,
      Provider<Logger> loggerProvider) {
    return new RefreshNewsUseCase_Factory(contextProvider, locationDaoProvider, commonDbProvider, newsPrefsProvider, getSavedIgnoredIdsUseCaseProvider, getArticlesProvider, loggerProvider);
  }

  /**
   * All seven parameter types differ, so the compiler rejects a call with arguments swapped. Keep
   * this order matching the RefreshNewsUseCase constructor.
   */
  public static RefreshNewsUseCase newInstance(Application context, LocationDao locationDao,
      CommonDb commonDb, NewsPrefs newsPrefs, GetSavedIgnoredIdsUseCase getSavedIgnoredIdsUseCase,
      RefreshArticlesForFeedsUseCase getArticles, Logger logger) {
    return new RefreshNewsUseCase(context, locationDao, commonDb, newsPrefs, getSavedIgnoredIdsUseCase, getArticles, logger);
  }
}
