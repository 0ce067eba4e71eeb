/*
 * Supplies GetScrapedContentUseCase objects by reading a Logger provider and an ArticleDao
 * provider on each get() call and building a new instance.
 */
package com.zendedex.news.repository.use_case;

import com.zendedex.common.Logger;
import com.zendedex.news.repository.local.db.ArticleDao;

import javax.inject.Provider;

public final class GetScrapedContentUseCase_Factory implements Provider<GetScrapedContentUseCase> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ArticleDao> articleDaoProvider;

  /**
   * Logger comes first here, the reverse of factories such as GetDashTopNewsUseCase_Factory that
   * take the ArticleDao before the Logger; the order must match the use case constructor.
   */
  public GetScrapedContentUseCase_Factory(Provider<Logger> loggerProvider,
      Provider<ArticleDao> articleDaoProvider) {
    this.loggerProvider = loggerProvider;
    this.articleDaoProvider = articleDaoProvider;
  }

  @Override
  public GetScrapedContentUseCase get() {
    return newInstance(loggerProvider.get(), articleDaoProvider.get());
  }

  public static GetScrapedContentUseCase_Factory create(Provider<Logger> loggerProvider,
      Provider<ArticleDao> articleDaoProvider) {
    return new GetScrapedContentUseCase_Factory(loggerProvider, articleDaoProvider);
  }

  /**
   * Constructs directly from ready values.
   */
  public static GetScrapedContentUseCase newInstance(Logger logger, ArticleDao articleDao) {
    return new GetScrapedContentUseCase(logger, articleDao);
  }
}
