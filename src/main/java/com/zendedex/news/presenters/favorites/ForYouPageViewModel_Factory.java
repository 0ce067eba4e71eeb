/*
 * Builds ForYouPageViewModel from two use cases, one that gets articles for feeds and one that
 * refreshes them. get resolves both providers and passes them to newInstance, which calls the
 * constructor. create exposes this factory's constructor statically. No instance is cached, so
 * each get produces a separate view model.
 */
package com.zendedex.news.presenters.favorites;

import com.zendedex.news.repository.use_case.GetArticlesForFeedsUseCase;
import com.zendedex.news.repository.use_case.RefreshArticlesForFeedsUseCase;

import javax.inject.Provider;

public final class ForYouPageViewModel_Factory implements Provider<ForYouPageViewModel> {
  /**
   * Supplies the use case passed as the first constructor argument, for getting articles.
   */
  private final Provider<GetArticlesForFeedsUseCase> getFeedsProvider;

  /**
   * Supplies the use case passed as the second constructor argument, for refreshing articles.
   */
  private final Provider<RefreshArticlesForFeedsUseCase> refreshFeedsProvider;

  public ForYouPageViewModel_Factory(Provider<GetArticlesForFeedsUseCase> getFeedsProvider,
      Provider<RefreshArticlesForFeedsUseCase> refreshFeedsProvider) {
    this.getFeedsProvider = getFeedsProvider;
    this.refreshFeedsProvider = refreshFeedsProvider;
  }

  @Override
  public ForYouPageViewModel get() {
    // The get-articles use case is resolved before the refresh one, and both are fetched again on
    // every call.
    return newInstance(getFeedsProvider.get(), refreshFeedsProvider.get());
  }

  public static ForYouPageViewModel_Factory create(
      Provider<GetArticlesForFeedsUseCase> getFeedsProvider,
      Provider<RefreshArticlesForFeedsUseCase> refreshFeedsProvider) {
    return new ForYouPageViewModel_Factory(getFeedsProvider, refreshFeedsProvider);
  }

  /**
   * The two parameters have distinct types, so swapping them would fail to compile rather than
   * silently mixing them up.
   */
  public static ForYouPageViewModel newInstance(GetArticlesForFeedsUseCase getFeedsUseCase,
      RefreshArticlesForFeedsUseCase refreshFeedsUseCase) {
    return new ForYouPageViewModel(getFeedsUseCase, refreshFeedsUseCase);
  }
}
