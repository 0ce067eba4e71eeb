/*
 * Supplies GetDashTopNewsUseCase objects built from a RefreshDashTopNewsUseCase, a CommonDb, an
 * ArticleDao and a Logger, each taken from its own provider. The constructor and create() only
 * store the providers; get() reads all four, in that order, and hands them to newInstance(), which
 * constructs a new use case every time.
 */
package com.zendedex.news.repository.use_case;

import com.zendedex.common.Logger;
import com.zendedex.common.repository.local.db.CommonDb;
import com.zendedex.news.repository.local.db.ArticleDao;

import javax.inject.Provider;

public final class GetDashTopNewsUseCase_Factory implements Provider<GetDashTopNewsUseCase> {
  /**
   * Supplies the RefreshDashTopNewsUseCase that the built use case receives as its refreshNews
   * argument.
   */
  private final Provider<RefreshDashTopNewsUseCase> refreshNewsProvider;

  private final Provider<CommonDb> commonDbProvider;

  private final Provider<ArticleDao> articleDaoProvider;

  private final Provider<Logger> loggerProvider;

  public GetDashTopNewsUseCase_Factory(Provider<RefreshDashTopNewsUseCase> refreshNewsProvider,
      Provider<CommonDb> commonDbProvider, Provider<ArticleDao> articleDaoProvider,
      Provider<Logger> loggerProvider) {
    this.refreshNewsProvider = refreshNewsProvider;
    this.commonDbProvider = commonDbProvider;
    this.articleDaoProvider = articleDaoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetDashTopNewsUseCase get() {
    return newInstance(refreshNewsProvider.get(), commonDbProvider.get(), articleDaoProvider.get(), loggerProvider.get());
  }

  public static GetDashTopNewsUseCase_Factory create(
      Provider<RefreshDashTopNewsUseCase> refreshNewsProvider,
      Provider<CommonDb> commonDbProvider, Provider<ArticleDao> articleDaoProvider,
      Provider<Logger> loggerProvider) {
    return new GetDashTopNewsUseCase_Factory(refreshNewsProvider, commonDbProvider, articleDaoProvider, loggerProvider);
  }

  /**
   * Usable without providers when all four dependencies are already at hand.
   */
  public static GetDashTopNewsUseCase newInstance(RefreshDashTopNewsUseCase refreshNews,
      CommonDb commonDb, ArticleDao articleDao, Logger logger) {
    return new GetDashTopNewsUseCase(refreshNews, commonDb, articleDao, logger);
  }
}
