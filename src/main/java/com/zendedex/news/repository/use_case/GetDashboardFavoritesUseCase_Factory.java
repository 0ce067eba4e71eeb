/*
 * Supplies GetDashboardFavoritesUseCase objects from four providers: a
 * RefreshDashboardFavoritesUseCase, a CommonDb, an ArticleDao and a Logger. It has the same shape
 * as GetDashTopNewsUseCase_Factory and differs only in the refresh use case it pulls. Every get()
 * reads each provider once and constructs a separate use case.
 */
package com.zendedex.news.repository.use_case;

import com.zendedex.common.Logger;
import com.zendedex.common.repository.local.db.CommonDb;
import com.zendedex.news.repository.local.db.ArticleDao;

import javax.inject.Provider;

public final class GetDashboardFavoritesUseCase_Factory implements Provider<GetDashboardFavoritesUseCase> {
  /**
   * Supplies the RefreshDashboardFavoritesUseCase passed as the refreshNews constructor argument.
   */
  private final Provider<RefreshDashboardFavoritesUseCase> refreshNewsProvider;

  private final Provider<CommonDb> commonDbProvider;

  private final Provider<ArticleDao> articleDaoProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Stores the providers as given, without calling them or checking for null.
   */
  public GetDashboardFavoritesUseCase_Factory(
      Provider<RefreshDashboardFavoritesUseCase> refreshNewsProvider,
      Provider<CommonDb> commonDbProvider, Provider<ArticleDao> articleDaoProvider,
      Provider<Logger> loggerProvider) {
    this.refreshNewsProvider = refreshNewsProvider;
    this.commonDbProvider = commonDbProvider;
    this.articleDaoProvider = articleDaoProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Provider values are fetched left to right, matching the constructor parameters of
   * GetDashboardFavoritesUseCase.
   */
  @Override
  public GetDashboardFavoritesUseCase get() {
    return newInstance(refreshNewsProvider.get(), commonDbProvider.get(), articleDaoProvider.get(), loggerProvider.get());
  }

  public static GetDashboardFavoritesUseCase_Factory create(
      Provider<RefreshDashboardFavoritesUseCase> refreshNewsProvider,
      Provider<CommonDb> commonDbProvider, Provider<ArticleDao> articleDaoProvider,
      Provider<Logger> loggerProvider) {
    return new GetDashboardFavoritesUseCase_Factory(refreshNewsProvider, commonDbProvider, articleDaoProvider, loggerProvider);
  }

  public static GetDashboardFavoritesUseCase newInstance(RefreshDashboardFavoritesUseCase refreshNews,
      CommonDb commonDb, ArticleDao articleDao, Logger logger) {
    return new GetDashboardFavoritesUseCase(refreshNews, commonDb, articleDao, logger);
  }
}
