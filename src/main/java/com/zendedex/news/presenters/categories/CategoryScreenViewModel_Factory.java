/*
 * Builds CategoryScreenViewModel objects. get pulls a GetCategorySourcesUseCase from the wrapped
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.zendedex.news.presenters.categories;

import com.zendedex.news.repository.use_case.GetCategorySourcesUseCase;

import javax.inject.Provider;

public final class CategoryScreenViewModel_Factory implements Provider<CategoryScreenViewModel> {
  private final Provider<GetCategorySourcesUseCase> getCategorySourcesUseCaseProvider;

  public CategoryScreenViewModel_Factory(
      Provider<GetCategorySourcesUseCase> getCategorySourcesUseCaseProvider) {
    this.getCategorySourcesUseCaseProvider = getCategorySourcesUseCaseProvider;
  }

  /**
   * Returns a new view model on every call; nothing here caches it.
   */
  @Override
  public CategoryScreenViewModel get() {
    return newInstance(getCategorySourcesUseCaseProvider.get());
  }

  /**
   * A plain wrapper around the constructor, with no caching of factories.
   */
  public static CategoryScreenViewModel_Factory create(
      Provider<GetCategorySourcesUseCase> getCategorySourcesUseCaseProvider) {
    return new CategoryScreenViewModel_Factory(getCategorySourcesUseCaseProvider);
  }

  /**
   * Builds from a use case the caller supplies, without going through the provider.
   */
  public static CategoryScreenViewModel newInstance(GetCategorySourcesUseCase getCategorySourcesUseCase) {
    return new CategoryScreenViewModel(getCategorySourcesUseCase);
  }
}
