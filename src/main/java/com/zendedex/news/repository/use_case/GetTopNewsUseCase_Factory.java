/*
 * Builds GetTopNewsUseCase objects from providers of a RefreshTopNewsUseCase, CommonDb, an
 * ArticleDao and a Logger. The refresh slot can be filled by RefreshTopNewsUseCase_Factory, which
 * in turn pulls a RefreshArticlesForFeedsUseCase, so when wired that way one get() here builds
 * that whole chain. Providers are stored at construction and resolved only inside get(), which
 * passes the values to newInstance.
 */
package com.zendedex.news.repository.use_case;

import com.zendedex.common.Logger;
import com.zendedex.common.repository.local.db.CommonDb;
import com.zendedex.news.repository.local.db.ArticleDao;

import javax.inject.Provider;

public final class GetTopNewsUseCase_Factory implements Provider<GetTopNewsUseCase> {
  private final Provider<RefreshTopNewsUseCase> refreshNewsProvider;

  private final Provider<CommonDb> commonDbProvider;

  private final Provider<ArticleDao> articleDaoProvider;

  private final Provider<Logger> loggerProvider;

  public GetTopNewsUseCase_Factory(Provider<RefreshTopNewsUseCase> refreshNewsProvider,
      Provider<CommonDb> commonDbProvider, Provider<ArticleDao> articleDaoProvider,
      Provider<Logger> loggerProvider) {
    this.refreshNewsProvider = refreshNewsProvider;
    this.commonDbProvider = commonDbProvider;
    this.articleDaoProvider = articleDaoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetTopNewsUseCase get() {
    // Four provider lookups happen on each call, in argument order, and the result is always a
    // fresh GetTopNewsUseCase.
    return newInstance(refreshNewsProvider.get(), commonDbProvider.get(), articleDaoProvider.get(), loggerProvider.get());
  }

  public static GetTopNewsUseCase_Factory create(
      Provider<RefreshTopNewsUseCase> refreshNewsProvider, Provider<CommonDb> commonDbProvider,
      Provider<ArticleDao> articleDaoProvider, Provider<Logger> loggerProvider) {
    return new GetTopNewsUseCase_Factory(refreshNewsProvider, commonDbProvider, articleDaoProvider, loggerProvider);
  }

  public static GetTopNewsUseCase newInstance(RefreshTopNewsUseCase refreshNews,
      CommonDb commonDb, ArticleDao articleDao, Logger logger) {
    return new GetTopNewsUseCase(refreshNews, commonDb, articleDao, logger);
  }
}
