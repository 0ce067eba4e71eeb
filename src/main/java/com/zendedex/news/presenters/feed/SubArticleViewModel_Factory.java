/*
 * Builds SubArticleViewModel instances for the injection graph. create wraps a
 * GetSubArticlesUseCase provider in a new factory, and get() resolves it and passes the use case
 * to newInstance, which calls the constructor.
 */
package com.zendedex.news.presenters.feed;

import com.zendedex.news.repository.use_case.GetSubArticlesUseCase;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubArticleViewModel_Factory implements Provider<SubArticleViewModel> {
  private final Provider<GetSubArticlesUseCase> getSubArticlesUseCaseProvider;

  public SubArticleViewModel_Factory(
      Provider<GetSubArticlesUseCase> getSubArticlesUseCaseProvider) {
    this.getSubArticlesUseCaseProvider = getSubArticlesUseCaseProvider;
  }

  @Override
  public SubArticleViewModel get() {
    // The use case is fetched from its provider on every call, and each call returns a new view
    // model.
    return newInstance(getSubArticlesUseCaseProvider.get());
  }

  public static SubArticleViewModel_Factory create(
      Provider<GetSubArticlesUseCase> getSubArticlesUseCaseProvider) {
    return new SubArticleViewModel_Factory(getSubArticlesUseCaseProvider);
  }

  public static SubArticleViewModel newInstance(GetSubArticlesUseCase getSubArticlesUseCase) {
    return new SubArticleViewModel(getSubArticlesUseCase);
  }
}
