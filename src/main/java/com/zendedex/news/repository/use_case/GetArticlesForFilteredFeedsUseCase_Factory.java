/*
 * Supplies GetArticlesForFilteredFeedsUseCase objects from six providers: the Application, a
 * GetArticlesForFeedsUseCase, a RefreshArticlesForFeedsUseCase, a CommonDb, NewsPrefs and a
 * Logger. The GetArticlesForFeedsUseCase it reads is the type that
 * GetArticlesForFeedsUseCase_Factory in this package builds, so one use case is assembled on top
 * of another. Providers are held unread until get() asks each of them, and newInstance() accepts
 * ready values instead.
 */
package com.zendedex.news.repository.use_case;

import android.app.Application;

import com.zendedex.common.Logger;
import com.zendedex.common.repository.local.db.CommonDb;
import com.zendedex.news.repository.local.NewsPrefs;

import javax.inject.Provider;

public final class GetArticlesForFilteredFeedsUseCase_Factory implements Provider<GetArticlesForFilteredFeedsUseCase> {
  /**
   * Provides the Android Application, which newInstance() receives under the parameter name
   * context.
   */
  private final Provider<Application> contextProvider;

  private final Provider<GetArticlesForFeedsUseCase> getFeedsProvider;

  private final Provider<RefreshArticlesForFeedsUseCase> refreshFeedsProvider;

  private final Provider<CommonDb> commonDbProvider;

  private final Provider<NewsPrefs> newsPrefsProvider;

  private final Provider<Logger> loggerProvider;

  public GetArticlesForFilteredFeedsUseCase_Factory(Provider<Application> contextProvider,
      Provider<GetArticlesForFeedsUseCase> getFeedsProvider,
      Provider<RefreshArticlesForFeedsUseCase> refreshFeedsProvider,
      Provider<CommonDb> commonDbProvider, Provider<NewsPrefs> newsPrefsProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.getFeedsProvider = getFeedsProvider;
    this.refreshFeedsProvider = refreshFeedsProvider;
    this.commonDbProvider = commonDbProvider;
    this.newsPrefsProvider = newsPrefsProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Reads all six providers in constructor order on every call and returns a freshly constructed
   * use case; changing the use case constructor's parameter order means changing this call and
   * newInstance() together.
   */
  @Override
  public GetArticlesForFilteredFeedsUseCase get() {
    return newInstance(contextProvider.get(), getFeedsProvider.get(), refreshFeedsProvider.get(), commonDbProvider.get(), newsPrefsProvider.get(), loggerProvider.get());
  }

  public static GetArticlesForFilteredFeedsUseCase_Factory create(
      Provider<Application> contextProvider, Provider<GetArticlesForFeedsUseCase> getFeedsProvider,
      Provider<RefreshArticlesForFeedsUseCase> refreshFeedsProvider,
      Provider<CommonDb> commonDbProvider, Provider<NewsPrefs> newsPrefsProvider,
      Provider<Logger> loggerProvider) {
    return new GetArticlesForFilteredFeedsUseCase_Factory(contextProvider, getFeedsProvider, refreshFeedsProvider, commonDbProvider, newsPrefsProvider, loggerProvider);
  }

  /**
   * Arguments must follow the same order as the use case constructor, since they are passed
   * straight through.
   */
  public static GetArticlesForFilteredFeedsUseCase newInstance(Application context,
      GetArticlesForFeedsUseCase getFeeds, RefreshArticlesForFeedsUseCase refreshFeeds,
      CommonDb commonDb, NewsPrefs newsPrefs, Logger logger) {
    return new GetArticlesForFilteredFeedsUseCase(context, getFeeds, refreshFeeds, commonDb, newsPrefs, logger);
  }
}
