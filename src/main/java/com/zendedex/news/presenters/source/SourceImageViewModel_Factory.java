/*
 * Builds SourceImageViewModel instances from a GetSourceImageUrlUseCase supplied through a
 * Provider.
 */
package com.zendedex.news.presenters.source;

import com.zendedex.common.repository.use_case.GetSourceImageUrlUseCase;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class SourceImageViewModel_Factory implements Provider<SourceImageViewModel> {
  private final Provider<GetSourceImageUrlUseCase> getSourceImageUrlUseCaseProvider;

  public SourceImageViewModel_Factory(
      Provider<GetSourceImageUrlUseCase> getSourceImageUrlUseCaseProvider) {
    this.getSourceImageUrlUseCaseProvider = getSourceImageUrlUseCaseProvider;
  }

  @Override
  public SourceImageViewModel get() {
    // Asks the provider for the use case on each call, so each view model gets whatever instance
    // the provider returns at that moment.
    return newInstance(getSourceImageUrlUseCaseProvider.get());
  }

  public static SourceImageViewModel_Factory create(
      Provider<GetSourceImageUrlUseCase> getSourceImageUrlUseCaseProvider) {
    // Only stores the provider; the use case is not resolved until get runs.
    return new SourceImageViewModel_Factory(getSourceImageUrlUseCaseProvider);
  }

  // Lets a caller that already holds the use case build the view model without a provider.
  public static SourceImageViewModel newInstance(
      GetSourceImageUrlUseCase getSourceImageUrlUseCase) {
    return new SourceImageViewModel(getSourceImageUrlUseCase);
  }
}
