/*
 * Supplies GetFilteredNewsFeedsUseCase objects whose only dependency, a NewsDb, is read from the
 * stored provider at each get() call.
 */
package com.zendedex.news.repository.use_case;

import com.zendedex.news.repository.local.db.NewsDb;

import javax.inject.Provider;

public final class GetFilteredNewsFeedsUseCase_Factory implements Provider<GetFilteredNewsFeedsUseCase> {
  private final Provider<NewsDb> newsDbProvider;

  public GetFilteredNewsFeedsUseCase_Factory(Provider<NewsDb> newsDbProvider) {
    this.newsDbProvider = newsDbProvider;
  }

  /**
   * Each call constructs a new use case, even when the provider returns the same NewsDb.
   */
  @Override
  public GetFilteredNewsFeedsUseCase get() {
    return newInstance(newsDbProvider.get());
  }

  public static GetFilteredNewsFeedsUseCase_Factory create(Provider<NewsDb> newsDbProvider) {
    return new GetFilteredNewsFeedsUseCase_Factory(newsDbProvider);
  }

  public static GetFilteredNewsFeedsUseCase newInstance(NewsDb newsDb) {
    return new GetFilteredNewsFeedsUseCase(newsDb);
  }
}
