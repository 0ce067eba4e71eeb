/*
 * Supplies GetSearchNewsFeedsUseCase objects by reading a RefreshArticlesForFeedsUseCase provider
 * and a NewsPrefs provider each time get() runs.
 */
package com.zendedex.news.repository.use_case;

import com.zendedex.news.repository.local.NewsPrefs;

import javax.inject.Provider;

public final class GetSearchNewsFeedsUseCase_Factory implements Provider<GetSearchNewsFeedsUseCase> {
  /**
   * Supplies the RefreshArticlesForFeedsUseCase that newInstance() receives as getFeeds; the same
   * type also backs the feed articles and favorite articles factories.
   */
  private final Provider<RefreshArticlesForFeedsUseCase> getFeedsProvider;

  private final Provider<NewsPrefs> newsPrefsProvider;

  public GetSearchNewsFeedsUseCase_Factory(Provider<RefreshArticlesForFeedsUseCase> getFeedsProvider,
      Provider<NewsPrefs> newsPrefsProvider) {
    this.getFeedsProvider = getFeedsProvider;
    this.newsPrefsProvider = newsPrefsProvider;
  }

  /**
   * Providers are read in constructor order and a new use case is returned on each call.
   */
  @Override
  public GetSearchNewsFeedsUseCase get() {
    return newInstance(getFeedsProvider.get(), newsPrefsProvider.get());
  }

  public static GetSearchNewsFeedsUseCase_Factory create(
      Provider<RefreshArticlesForFeedsUseCase> getFeedsProvider,
      Provider<NewsPrefs> newsPrefsProvider) {
    return new GetSearchNewsFeedsUseCase_Factory(getFeedsProvider, newsPrefsProvider);
  }

  public static GetSearchNewsFeedsUseCase newInstance(RefreshArticlesForFeedsUseCase getFeeds,
      NewsPrefs newsPrefs) {
    return new GetSearchNewsFeedsUseCase(getFeeds, newsPrefs);
  }
}
