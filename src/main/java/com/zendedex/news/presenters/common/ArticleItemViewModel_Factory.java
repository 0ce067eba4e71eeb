/*
 * Builds ArticleItemViewModel from the same scraped-content use case as its sibling factory. get
 * resolves the provider and hands the result to newInstance. create wraps the constructor so
 * callers need not use new.
 */
package com.zendedex.news.presenters.common;

import com.zendedex.news.repository.use_case.GetScrapedContentUseCase;

import javax.inject.Provider;

public final class ArticleItemViewModel_Factory implements Provider<ArticleItemViewModel> {
  private final Provider<GetScrapedContentUseCase> getScrapedContentUseCaseProvider;

  public ArticleItemViewModel_Factory(
      Provider<GetScrapedContentUseCase> getScrapedContentUseCaseProvider) {
    this.getScrapedContentUseCaseProvider = getScrapedContentUseCaseProvider;
  }

  @Override
  public ArticleItemViewModel get() {
    // Resolves the provider once per call, so repeated gets yield separate view models, each built
    // with the provider's current value.
    return newInstance(getScrapedContentUseCaseProvider.get());
  }

  public static ArticleItemViewModel_Factory create(
      Provider<GetScrapedContentUseCase> getScrapedContentUseCaseProvider) {
    return new ArticleItemViewModel_Factory(getScrapedContentUseCaseProvider);
  }

  /**
   * Static path for callers that already hold the use case and need no provider.
   */
  public static ArticleItemViewModel newInstance(
      GetScrapedContentUseCase getScrapedContentUseCase) {
    return new ArticleItemViewModel(getScrapedContentUseCase);
  }
}
