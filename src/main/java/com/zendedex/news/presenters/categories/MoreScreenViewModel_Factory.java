/*
 * Builds MoreScreenViewModel objects. get takes a GetMoreSourcesUseCase from the wrapped provider
 * and passes it to newInstance, which runs the constructor.
 */
package com.zendedex.news.presenters.categories;

import com.zendedex.news.repository.use_case.GetMoreSourcesUseCase;

import javax.inject.Provider;

public final class MoreScreenViewModel_Factory implements Provider<MoreScreenViewModel> {
  private final Provider<GetMoreSourcesUseCase> getMoreSourcesUseCaseProvider;

  public MoreScreenViewModel_Factory(
      Provider<GetMoreSourcesUseCase> getMoreSourcesUseCaseProvider) {
    this.getMoreSourcesUseCaseProvider = getMoreSourcesUseCaseProvider;
  }

  /**
   * Makes a new view model on every call; this class caches nothing.
   */
  @Override
  public MoreScreenViewModel get() {
    return newInstance(getMoreSourcesUseCaseProvider.get());
  }

  public static MoreScreenViewModel_Factory create(
      Provider<GetMoreSourcesUseCase> getMoreSourcesUseCaseProvider) {
    return new MoreScreenViewModel_Factory(getMoreSourcesUseCaseProvider);
  }

  /**
   * Constructs the view model straight from the given use case, without asking the provider.
   */
  public static MoreScreenViewModel newInstance(GetMoreSourcesUseCase getMoreSourcesUseCase) {
    return new MoreScreenViewModel(getMoreSourcesUseCase);
  }
}
