/*
 * Fills the two use-case fields of LocationDialogFragment from providers. injectMembers asks each
 * provider for a value at call time and assigns it straight to the fragment, the search use case
 * first and then the save use case; the static inject methods do the assignments alone and need no
 * injector instance.
 */
package com.zendedex.location.presenters;

import com.zendedex.location.repository.use_case.GetResourceSearchLocationUseCase;
import com.zendedex.location.repository.use_case.SaveLocationWrapperUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationDialogFragment_MembersInjector implements MembersInjector {
    private final Provider getSearchLocationUseCaseProvider;
    private final Provider saveLocationWrapperUseCaseProvider;

    public LocationDialogFragment_MembersInjector(Provider getSearchLocationUseCaseProvider, Provider saveLocationWrapperUseCaseProvider) {
        this.getSearchLocationUseCaseProvider = getSearchLocationUseCaseProvider;
        this.saveLocationWrapperUseCaseProvider = saveLocationWrapperUseCaseProvider;
    }

    /**
     * Untyped entry point of MembersInjector; any argument that is not a LocationDialogFragment
     * throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((LocationDialogFragment)instance);
    }

    public void injectMembers(LocationDialogFragment instance) {
        // Providers are queried here on each injection, so one that builds new objects gives every
        // fragment its own instances.
        LocationDialogFragment_MembersInjector.injectGetSearchLocationUseCase((LocationDialogFragment)instance, (GetResourceSearchLocationUseCase)this.getSearchLocationUseCaseProvider.get());
        LocationDialogFragment_MembersInjector.injectSaveLocationWrapperUseCase((LocationDialogFragment)instance, (SaveLocationWrapperUseCase)this.saveLocationWrapperUseCaseProvider.get());
    }

    public static MembersInjector create(Provider getSearchLocationUseCaseProvider, Provider saveLocationWrapperUseCaseProvider) {
        return new LocationDialogFragment_MembersInjector(getSearchLocationUseCaseProvider, saveLocationWrapperUseCaseProvider);
    }

    public static void injectGetSearchLocationUseCase(LocationDialogFragment instance, GetResourceSearchLocationUseCase getSearchLocationUseCase) {
        // Assigns the field directly, so it must be visible to this package rather than private.
        instance.getSearchLocationUseCase = getSearchLocationUseCase;
    }

    public static void injectSaveLocationWrapperUseCase(LocationDialogFragment instance, SaveLocationWrapperUseCase saveLocationWrapperUseCase) {
        instance.saveLocationWrapperUseCase = saveLocationWrapperUseCase;
    }
}
