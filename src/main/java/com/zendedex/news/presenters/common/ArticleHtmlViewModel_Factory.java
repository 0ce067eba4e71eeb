/*
 * Builds ArticleHtmlViewModel instances. get takes the use case from its provider and passes it to
 * newInstance, which calls the constructor. create is a static shortcut for the constructor.
 */
package com.zendedex.news.presenters.common;

import com.zendedex.news.repository.use_case.GetScrapedContentUseCase;

import javax.inject.Provider;

public final class ArticleHtmlViewModel_Factory implements Provider<ArticleHtmlViewModel> {
  private final Provider<GetScrapedContentUseCase> getScrapedContentUseCaseProvider;

  public ArticleHtmlViewModel_Factory(
      Provider<GetScrapedContentUseCase> getScrapedContentUseCaseProvider) {
    this.getScrapedContentUseCaseProvider = getScrapedContentUseCaseProvider;
  }

  @Override
  public ArticleHtmlViewModel get() {
    // The use case is fetched on every get, so each view model receives whatever the provider
    // returns at that moment.
    return newInstance(getScrapedContentUseCaseProvider.get());
  }

  public static ArticleHtmlViewModel_Factory create(
      Provider<GetScrapedContentUseCase> getScrapedContentUseCaseProvider) {
    return new ArticleHtmlViewModel_Factory(getScrapedContentUseCaseProvider);
  }

  /**
   * Lets a caller that already holds a use case build the view model without going through a
   * provider.
   */
  public static ArticleHtmlViewModel newInstance(GetScrapedContentUseCase getScrapedContentUseCase) {
    return new ArticleHtmlViewModel(getScrapedContentUseCase);
  }
}
