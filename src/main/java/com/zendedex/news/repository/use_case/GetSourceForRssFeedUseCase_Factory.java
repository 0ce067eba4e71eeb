/*
 * Supplies GetSourceForRssFeedUseCase objects by reading a FeedRepository provider and a CommonDb
 * provider on each get() call and constructing a new instance from them.
 */
package com.zendedex.news.repository.use_case;

import com.zendedex.common.repository.local.db.CommonDb;
import com.zendedex.news.repository.FeedRepository;

import javax.inject.Provider;

public final class GetSourceForRssFeedUseCase_Factory implements Provider<GetSourceForRssFeedUseCase> {
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<CommonDb> commonDbProvider;

  /**
   * Stores both providers unread, so the factory is built without resolving either dependency.
   */
  public GetSourceForRssFeedUseCase_Factory(Provider<FeedRepository> feedRepositoryProvider,
      Provider<CommonDb> commonDbProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.commonDbProvider = commonDbProvider;
  }

  @Override
  public GetSourceForRssFeedUseCase get() {
    return newInstance(feedRepositoryProvider.get(), commonDbProvider.get());
  }

  public static GetSourceForRssFeedUseCase_Factory create(
      Provider<FeedRepository> feedRepositoryProvider, Provider<CommonDb> commonDbProvider) {
    return new GetSourceForRssFeedUseCase_Factory(feedRepositoryProvider, commonDbProvider);
  }

  /**
   * Arguments go straight to the use case constructor in FeedRepository, CommonDb order.
   */
  public static GetSourceForRssFeedUseCase newInstance(FeedRepository feedRepository,
      CommonDb commonDb) {
    return new GetSourceForRssFeedUseCase(feedRepository, commonDb);
  }
}
