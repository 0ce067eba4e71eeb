/*
 * Fills the saveLocationWrapperUseCase field of an existing LocationSelectionDialogFragment.
 * create() or the constructor keeps a provider for the use case. injectMembers asks that provider
 * for a value and hands it to the static injectSaveLocationWrapperUseCase, which assigns the
 * field. The static method can also be called with a ready-made use case, bypassing the provider.
 */
package com.zendedex.location.presenters;

import com.zendedex.location.repository.use_case.SaveLocationWrapperUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationSelectionDialogFragment_MembersInjector implements
    MembersInjector<LocationSelectionDialogFragment> {
  private final Provider<SaveLocationWrapperUseCase> saveLocationWrapperUseCaseProvider;

  public LocationSelectionDialogFragment_MembersInjector(
      Provider<SaveLocationWrapperUseCase> saveLocationWrapperUseCaseProvider) {
    this.saveLocationWrapperUseCaseProvider = saveLocationWrapperUseCaseProvider;
  }

  public static MembersInjector<LocationSelectionDialogFragment> create(
      Provider<SaveLocationWrapperUseCase> saveLocationWrapperUseCaseProvider) {
    return new LocationSelectionDialogFragment_MembersInjector(saveLocationWrapperUseCaseProvider);
  }

  @Override
  public void injectMembers(LocationSelectionDialogFragment instance) {
    // The provider is queried on each injection, so injecting two fragments may give them
    // different use-case objects, depending on the provider's scope.
    injectSaveLocationWrapperUseCase(instance, saveLocationWrapperUseCaseProvider.get());
  }

  public static void injectSaveLocationWrapperUseCase(LocationSelectionDialogFragment instance,
      SaveLocationWrapperUseCase saveLocationWrapperUseCase) {
    // Plain field assignment: the field must be non-private and package-visible, and any earlier
    // value is overwritten.
    instance.saveLocationWrapperUseCase = saveLocationWrapperUseCase;
  }
}
