/*
 * Supplies GetMoreSourcesUseCase objects by reading providers of a CommonDb, NewsPrefs and a
 * Logger at each get() call and constructing a new instance from the three values.
 */
package com.zendedex.news.repository.use_case;

import com.zendedex.common.Logger;
import com.zendedex.common.repository.local.db.CommonDb;
import com.zendedex.news.repository.local.NewsPrefs;

import javax.inject.Provider;

public final class GetMoreSourcesUseCase_Factory implements Provider<GetMoreSourcesUseCase> {
  private final Provider<CommonDb> commonDbProvider;

  private final Provider<NewsPrefs> newsPrefsProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Keeps the providers without resolving them, so building the factory needs none of the
   * dependencies yet.
   */
  public GetMoreSourcesUseCase_Factory(Provider<CommonDb> commonDbProvider,
      Provider<NewsPrefs> newsPrefsProvider, Provider<Logger> loggerProvider) {
    this.commonDbProvider = commonDbProvider;
    this.newsPrefsProvider = newsPrefsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetMoreSourcesUseCase get() {
    return newInstance(commonDbProvider.get(), newsPrefsProvider.get(), loggerProvider.get());
  }

  public static GetMoreSourcesUseCase_Factory create(Provider<CommonDb> commonDbProvider,
      Provider<NewsPrefs> newsPrefsProvider, Provider<Logger> loggerProvider) {
    return new GetMoreSourcesUseCase_Factory(commonDbProvider, newsPrefsProvider, loggerProvider);
  }

  /**
   * Direct construction path for callers that already hold a CommonDb, NewsPrefs and Logger.
   */
  public static GetMoreSourcesUseCase newInstance(CommonDb commonDb, NewsPrefs newsPrefs,
      Logger logger) {
    return new GetMoreSourcesUseCase(commonDb, newsPrefs, logger);
  }
}
