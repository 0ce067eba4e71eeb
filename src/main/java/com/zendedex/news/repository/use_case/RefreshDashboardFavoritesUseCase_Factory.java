/*
 * Builds RefreshDashboardFavoritesUseCase objects from providers of CommonDb, a
 * RefreshArticlesForFeedsUseCase and a Logger. get() resolves the three providers in that order
 * and passes the values to newInstance, which calls the use case constructor directly.
 */
package com.zendedex.news.repository.use_case;

import com.zendedex.common.Logger;
import com.zendedex.common.repository.local.db.CommonDb;

import javax.inject.Provider;

public final class RefreshDashboardFavoritesUseCase_Factory implements Provider<RefreshDashboardFavoritesUseCase> {
  private final Provider<CommonDb> commonDbProvider;

  /**
   * Holds a RefreshArticlesForFeedsUseCase provider despite the getFeeds name, and
   * RefreshArticlesForFeedsUseCase_Factory fits this slot.
   */
  private final Provider<RefreshArticlesForFeedsUseCase> getFeedsProvider;

  private final Provider<Logger> loggerProvider;

  public RefreshDashboardFavoritesUseCase_Factory(Provider<CommonDb> commonDbProvider,
      Provider<RefreshArticlesForFeedsUseCase> getFeedsProvider,
      Provider<Logger> loggerProvider) {
    this.commonDbProvider = commonDbProvider;
    this.getFeedsProvider = getFeedsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RefreshDashboardFavoritesUseCase get() {
    // No value is cached between calls, so each get() asks all three providers again and returns a
    // new use case.
    return newInstance(commonDbProvider.get(), getFeedsProvider.get(), loggerProvider.get());
  }

  public static RefreshDashboardFavoritesUseCase_Factory create(
      Provider<CommonDb> commonDbProvider,
      Provider<RefreshArticlesForFeedsUseCase> getFeedsProvider,
      Provider<Logger> loggerProvider) {
    return new RefreshDashboardFavoritesUseCase_Factory(commonDbProvider, getFeedsProvider, loggerProvider);
  }

  public static RefreshDashboardFavoritesUseCase newInstance(CommonDb commonDb,
      RefreshArticlesForFeedsUseCase getFeeds, Logger logger) {
    return new RefreshDashboardFavoritesUseCase(commonDb, getFeeds, logger);
  }
}
