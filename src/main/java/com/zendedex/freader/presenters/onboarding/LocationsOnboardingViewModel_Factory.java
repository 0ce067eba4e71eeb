/*
 * Creates LocationsOnboardingViewModel instances from a provider of GetDefaultLocationUseCase. The
 * constructor and create just store the provider. get() resolves the provider and delegates to
 * newInstance, which builds the view model from a plain use case value.
 */
package com.zendedex.freader.presenters.onboarding;

import com.zendedex.location.repository.use_case.GetDefaultLocationUseCase;

import javax.inject.Provider;

public final class LocationsOnboardingViewModel_Factory implements Provider<LocationsOnboardingViewModel> {
  private final Provider<GetDefaultLocationUseCase> getDefaultLocationUseCaseProvider;

  public LocationsOnboardingViewModel_Factory(
      Provider<GetDefaultLocationUseCase> getDefaultLocationUseCaseProvider) {
    this.getDefaultLocationUseCaseProvider = getDefaultLocationUseCaseProvider;
  }

  @Override
  public LocationsOnboardingViewModel get() {
    // Resolves the provider on every call, so each get() builds a separate view model.
    return newInstance(getDefaultLocationUseCaseProvider.get());
  }

  public static LocationsOnboardingViewModel_Factory create(
      Provider<GetDefaultLocationUseCase> getDefaultLocationUseCaseProvider) {
    return new LocationsOnboardingViewModel_Factory(getDefaultLocationUseCaseProvider);
  }

  public static LocationsOnboardingViewModel newInstance(
      GetDefaultLocationUseCase getDefaultLocationUseCase) {
    return new LocationsOnboardingViewModel(getDefaultLocationUseCase);
  }
}
