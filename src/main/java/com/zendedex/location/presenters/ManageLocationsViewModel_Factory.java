/*
 * Builds ManageLocationsViewModel instances for Dagger from three use-case providers: listing
 * locations, searching locations and saving locations. create() keeps the providers. Each get()
 * resolves all three and passes them to newInstance, which invokes the view model constructor.
 * newInstance also serves callers that already hold the use cases.
 */
package com.zendedex.location.presenters;

import com.zendedex.location.repository.use_case.GetLocationsUseCase;
import com.zendedex.location.repository.use_case.GetResourceSearchLocationUseCase;
import com.zendedex.location.repository.use_case.SaveLocationWrapperUseCase;

import javax.inject.Provider;

public final class ManageLocationsViewModel_Factory implements Provider<ManageLocationsViewModel> {
  private final Provider<GetLocationsUseCase> getLocationsUseCaseProvider;

  /**
   * Produces the GetResourceSearchLocationUseCase passed as the constructor's second argument.
   */
  private final Provider<GetResourceSearchLocationUseCase> getSearchLocationUseCaseProvider;

  private final Provider<SaveLocationWrapperUseCase> saveLocationWrapperUseCaseProvider;

  public ManageLocationsViewModel_Factory(
      Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
      Provider<GetResourceSearchLocationUseCase> getSearchLocationUseCaseProvider,
      Provider<SaveLocationWrapperUseCase> saveLocationWrapperUseCaseProvider) {
    this.getLocationsUseCaseProvider = getLocationsUseCaseProvider;
    this.getSearchLocationUseCaseProvider = getSearchLocationUseCaseProvider;
    this.saveLocationWrapperUseCaseProvider = saveLocationWrapperUseCaseProvider;
  }

  @Override
  public ManageLocationsViewModel get() {
    // Each call resolves all three providers in constructor order and returns a new view model;
    // any exception from a provider propagates before construction.
    return newInstance(getLocationsUseCaseProvider.get(), getSearchLocationUseCaseProvider.get(), saveLocationWrapperUseCaseProvider.get());
  }

  public static ManageLocationsViewModel_Factory create(
      Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
      Provider<GetResourceSearchLocationUseCase> getSearchLocationUseCaseProvider,
      Provider<SaveLocationWrapperUseCase> saveLocationWrapperUseCaseProvider) {
    return new ManageLocationsViewModel_Factory(getLocationsUseCaseProvider, getSearchLocationUseCaseProvider, saveLocationWrapperUseCaseProvider);
  }

  /**
   * Positional pass-through to the constructor; the three arguments keep the order the constructor
   * declares.
   */
  public static ManageLocationsViewModel newInstance(GetLocationsUseCase getLocationsUseCase,
      GetResourceSearchLocationUseCase getSearchLocationUseCase,
      SaveLocationWrapperUseCase saveLocationWrapperUseCase) {
    return new ManageLocationsViewModel(getLocationsUseCase, getSearchLocationUseCase, saveLocationWrapperUseCase);
  }
}
