/*
 * Supplies GetScrapedImageContentUseCase objects from a Logger provider and an ArticleDao
 * provider, with the same shape and argument order as GetScrapedContentUseCase_Factory.
 */
package com.zendedex.news.repository.use_case;

import com.zendedex.common.Logger;
import com.zendedex.news.repository.local.db.ArticleDao;

import javax.inject.Provider;

public final class GetScrapedImageContentUseCase_Factory implements Provider<GetScrapedImageContentUseCase> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ArticleDao> articleDaoProvider;

  public GetScrapedImageContentUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<ArticleDao> articleDaoProvider) {
    this.loggerProvider = loggerProvider;
    this.articleDaoProvider = articleDaoProvider;
  }

  /**
   * Reads both providers, Logger first, and returns a new use case on every call.
   */
  @Override
  public GetScrapedImageContentUseCase get() {
    return newInstance(loggerProvider.get(), articleDaoProvider.get());
  }

  public static GetScrapedImageContentUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<ArticleDao> articleDaoProvider) {
    return new GetScrapedImageContentUseCase_Factory(loggerProvider, articleDaoProvider);
  }

  /**
   * Lets callers with a Logger and ArticleDao in hand skip the providers.
   */
  public static GetScrapedImageContentUseCase newInstance(Logger logger, ArticleDao articleDao) {
    return new GetScrapedImageContentUseCase(logger, articleDao);
  }
}
