/*
 * Supplies GetQuoteOfTheDayUseCase objects built from a FeedRepository, a CommonDb, NewsPrefs and
 * a Logger, each read from its own provider. Among these factories it shares its FeedRepository
 * dependency only with GetSourceForRssFeedUseCase_Factory. get() resolves the four providers in
 * constructor order and passes them to newInstance().
 */
package com.zendedex.news.repository.use_case;

import com.zendedex.common.Logger;
import com.zendedex.common.repository.local.db.CommonDb;
import com.zendedex.news.repository.FeedRepository;
import com.zendedex.news.repository.local.NewsPrefs;

import javax.inject.Provider;

public final class GetQuoteOfTheDayUseCase_Factory implements Provider<GetQuoteOfTheDayUseCase> {
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<CommonDb> commonDbProvider;

  private final Provider<NewsPrefs> newsPrefsProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Stores the providers as given; none is read until get().
   */
  public GetQuoteOfTheDayUseCase_Factory(Provider<FeedRepository> feedRepositoryProvider,
      Provider<CommonDb> commonDbProvider, Provider<NewsPrefs> newsPrefsProvider,
      Provider<Logger> loggerProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.commonDbProvider = commonDbProvider;
    this.newsPrefsProvider = newsPrefsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetQuoteOfTheDayUseCase get() {
    return newInstance(feedRepositoryProvider.get(), commonDbProvider.get(), newsPrefsProvider.get(), loggerProvider.get());
  }

  public static GetQuoteOfTheDayUseCase_Factory create(
      Provider<FeedRepository> feedRepositoryProvider, Provider<CommonDb> commonDbProvider,
      Provider<NewsPrefs> newsPrefsProvider, Provider<Logger> loggerProvider) {
    return new GetQuoteOfTheDayUseCase_Factory(feedRepositoryProvider, commonDbProvider, newsPrefsProvider, loggerProvider);
  }

  /**
   * Forwards the four values unchanged to the GetQuoteOfTheDayUseCase constructor, in the same
   * order get() uses.
   */
  public static GetQuoteOfTheDayUseCase newInstance(FeedRepository feedRepository,
      CommonDb commonDb, NewsPrefs newsPrefs, Logger logger) {
    return new GetQuoteOfTheDayUseCase(feedRepository, commonDb, newsPrefs, logger);
  }
}
