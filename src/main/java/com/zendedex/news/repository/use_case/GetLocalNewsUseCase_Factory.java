/*
 * Supplies GetLocalNewsUseCase objects from providers of a RefreshLocalNewsUseCase, a
 * GetLocationsUseCase, an ArticleDao and a Logger. Construction only records the providers; get()
 * reads each once, in that order, and builds a new use case through newInstance(), which callers
 * with ready values can also use directly.
 */
package com.zendedex.news.repository.use_case;

import com.zendedex.common.Logger;
import com.zendedex.location.repository.use_case.GetLocationsUseCase;
import com.zendedex.news.repository.local.db.ArticleDao;

import javax.inject.Provider;

public final class GetLocalNewsUseCase_Factory implements Provider<GetLocalNewsUseCase> {
  /**
   * Supplies the RefreshLocalNewsUseCase passed as the refreshNews constructor argument.
   */
  private final Provider<RefreshLocalNewsUseCase> refreshNewsProvider;

  /**
   * GetLocationsUseCase is imported from the location package, the same type the headline and
   * following page factories pull.
   */
  private final Provider<GetLocationsUseCase> getLocationsUseCaseProvider;

  private final Provider<ArticleDao> articleDaoProvider;

  private final Provider<Logger> loggerProvider;

  public GetLocalNewsUseCase_Factory(Provider<RefreshLocalNewsUseCase> refreshNewsProvider,
      Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
      Provider<ArticleDao> articleDaoProvider, Provider<Logger> loggerProvider) {
    this.refreshNewsProvider = refreshNewsProvider;
    this.getLocationsUseCaseProvider = getLocationsUseCaseProvider;
    this.articleDaoProvider = articleDaoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetLocalNewsUseCase get() {
    return newInstance(refreshNewsProvider.get(), getLocationsUseCaseProvider.get(), articleDaoProvider.get(), loggerProvider.get());
  }

  public static GetLocalNewsUseCase_Factory create(
      Provider<RefreshLocalNewsUseCase> refreshNewsProvider,
      Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
      Provider<ArticleDao> articleDaoProvider, Provider<Logger> loggerProvider) {
    return new GetLocalNewsUseCase_Factory(refreshNewsProvider, getLocationsUseCaseProvider, articleDaoProvider, loggerProvider);
  }

  /**
   * Arguments are forwarded unchanged and in order to the GetLocalNewsUseCase constructor.
   */
  public static GetLocalNewsUseCase newInstance(RefreshLocalNewsUseCase refreshNews,
      GetLocationsUseCase getLocationsUseCase, ArticleDao articleDao, Logger logger) {
    return new GetLocalNewsUseCase(refreshNews, getLocationsUseCase, articleDao, logger);
  }
}
