/*
 * Builds SourcePageViewModel instances from two use cases, one that gets articles for feeds and
 * one that refreshes them, each supplied through its own Provider.
 */
package com.zendedex.news.presenters.source;

import com.zendedex.news.repository.use_case.GetArticlesForFeedsUseCase;
import com.zendedex.news.repository.use_case.RefreshArticlesForFeedsUseCase;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class SourcePageViewModel_Factory implements Provider<SourcePageViewModel> {
  private final Provider<GetArticlesForFeedsUseCase> getFeedsProvider;

  private final Provider<RefreshArticlesForFeedsUseCase> refreshFeedsProvider;

  public SourcePageViewModel_Factory(Provider<GetArticlesForFeedsUseCase> getFeedsProvider,
      Provider<RefreshArticlesForFeedsUseCase> refreshFeedsProvider) {
    this.getFeedsProvider = getFeedsProvider;
    this.refreshFeedsProvider = refreshFeedsProvider;
  }

  @Override
  public SourcePageViewModel get() {
    // Resolves both providers on every call and passes them in constructor order, fetching use
    // case first and refreshing use case second.
    return newInstance(getFeedsProvider.get(), refreshFeedsProvider.get());
  }

  public static SourcePageViewModel_Factory create(
      Provider<GetArticlesForFeedsUseCase> getFeedsProvider,
      Provider<RefreshArticlesForFeedsUseCase> refreshFeedsProvider) {
    // Only stores the providers; neither use case is resolved until get runs.
    return new SourcePageViewModel_Factory(getFeedsProvider, refreshFeedsProvider);
  }

  // Lets a caller that already holds both use cases build the view model without providers; the
  // argument order matches the constructor.
  public static SourcePageViewModel newInstance(GetArticlesForFeedsUseCase getFeeds,
      RefreshArticlesForFeedsUseCase refreshFeeds) {
    return new SourcePageViewModel(getFeeds, refreshFeeds);
  }
}
