/*
 * Builds GetSourceForTopicUseCase objects from six injected providers: the application, a
 * RefreshArticlesForFeedsUseCase, a GetSearchImageUseCase, NewsPrefs, a Logger and CommonDb. The
 * constructor only stores the providers. None of them is asked for a value until get() runs, so
 * dependencies are resolved lazily, once per get() call. get() hands the six resolved values to
 * newInstance, which calls the use case constructor directly. create is a static route to this
 * factory's constructor.
 */
package com.zendedex.news.repository.use_case;

import android.app.Application;

import com.zendedex.common.Logger;
import com.zendedex.common.repository.local.db.CommonDb;
import com.zendedex.common.repository.use_case.GetSearchImageUseCase;
import com.zendedex.news.repository.local.NewsPrefs;

import javax.inject.Provider;

public final class GetSourceForTopicUseCase_Factory implements Provider<GetSourceForTopicUseCase> {
  private final Provider<Application> contextProvider;

  /**
   * Named getFeeds but supplies a RefreshArticlesForFeedsUseCase, which
   * RefreshArticlesForFeedsUseCase_Factory in this package implements.
   */
  private final Provider<RefreshArticlesForFeedsUseCase> getFeedsProvider;

  private final Provider<GetSearchImageUseCase> getSearchImageUseCaseProvider;

  private final Provider<NewsPrefs> newsPrefsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CommonDb> commonDbProvider;

  public GetSourceForTopicUseCase_Factory(Provider<Application> contextProvider,
      Provider<RefreshArticlesForFeedsUseCase> getFeedsProvider,
      Provider<GetSearchImageUseCase> getSearchImageUseCaseProvider,
      Provider<NewsPrefs> newsPrefsProvider, Provider<Logger> loggerProvider,
      Provider<CommonDb> commonDbProvider) {
    this.contextProvider = contextProvider;
    this.getFeedsProvider = getFeedsProvider;
    this.getSearchImageUseCaseProvider = getSearchImageUseCaseProvider;
    this.newsPrefsProvider = newsPrefsProvider;
    this.loggerProvider = loggerProvider;
    this.commonDbProvider = commonDbProvider;
  }

  @Override
  public GetSourceForTopicUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in this order. If one
    // throws, the later ones are not asked and no use case is built. Each call returns a new
    // object because newInstance uses new.
    return newInstance(contextProvider.get(), getFeedsProvider.get(), getSearchImageUseCaseProvider.get(), newsPrefsProvider.get(), loggerProvider.get(), commonDbProvider.get());
  }

  public static GetSourceForTopicUseCase_Factory create(Provider<Application> contextProvider,
      Provider<RefreshArticlesForFeedsUseCase> getFeedsProvider,
      Provider<GetSearchImageUseCase> getSearchImageUseCaseProvider,
      Provider<NewsPrefs> newsPrefsProvider, Provider<Logger> loggerProvider,
      Provider<CommonDb> commonDbProvider) {
    return new GetSourceForTopicUseCase_Factory(contextProvider, getFeedsProvider, getSearchImageUseCaseProvider, newsPrefsProvider, loggerProvider, commonDbProvider);
  }

  public static GetSourceForTopicUseCase newInstance(Application context,
      RefreshArticlesForFeedsUseCase getFeeds, GetSearchImageUseCase getSearchImageUseCase,
      NewsPrefs newsPrefs, Logger logger, CommonDb commonDb) {
    return new GetSourceForTopicUseCase(context, getFeeds, getSearchImageUseCase, newsPrefs, logger, commonDb);
  }
}
