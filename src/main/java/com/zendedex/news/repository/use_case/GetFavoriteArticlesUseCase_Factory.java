/*
 * Supplies GetFavoriteArticlesUseCase objects by reading a CommonDb provider and a
 * RefreshArticlesForFeedsUseCase provider on each get() call.
 */
package com.zendedex.news.repository.use_case;

import com.zendedex.common.repository.local.db.CommonDb;

import javax.inject.Provider;

public final class GetFavoriteArticlesUseCase_Factory implements Provider<GetFavoriteArticlesUseCase> {
  private final Provider<CommonDb> commonDbProvider;

  /**
   * Supplies the RefreshArticlesForFeedsUseCase that newInstance() receives as getFeeds.
   */
  private final Provider<RefreshArticlesForFeedsUseCase> getFeedsProvider;

  /**
   * The CommonDb comes first here, unlike GetArticlesForFeedsUseCase_Factory, which takes the
   * refresh use case first; get() and newInstance() must keep the use case constructor's order.
   */
  public GetFavoriteArticlesUseCase_Factory(Provider<CommonDb> commonDbProvider,
      Provider<RefreshArticlesForFeedsUseCase> getFeedsProvider) {
    this.commonDbProvider = commonDbProvider;
    this.getFeedsProvider = getFeedsProvider;
  }

  @Override
  public GetFavoriteArticlesUseCase get() {
    return newInstance(commonDbProvider.get(), getFeedsProvider.get());
  }

  public static GetFavoriteArticlesUseCase_Factory create(Provider<CommonDb> commonDbProvider,
      Provider<RefreshArticlesForFeedsUseCase> getFeedsProvider) {
    return new GetFavoriteArticlesUseCase_Factory(commonDbProvider, getFeedsProvider);
  }

  public static GetFavoriteArticlesUseCase newInstance(CommonDb commonDb,
      RefreshArticlesForFeedsUseCase getFeeds) {
    return new GetFavoriteArticlesUseCase(commonDb, getFeeds);
  }
}
