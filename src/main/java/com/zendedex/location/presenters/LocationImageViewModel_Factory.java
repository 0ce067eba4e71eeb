/*
 * Builds LocationImageViewModel instances, pulling a GetSearchImageUseCase from the supplied
 * provider on each get(). Unlike the module factories, create() makes a new factory every time and
 * nothing is cached, so each get() yields a new view model.
 */
package com.zendedex.location.presenters;

import com.zendedex.common.repository.use_case.GetSearchImageUseCase;

import javax.inject.Provider;

public final class LocationImageViewModel_Factory implements Provider {
    private final Provider getSearchImageUseCaseProvider;

    public LocationImageViewModel_Factory(Provider getSearchImageUseCaseProvider) {
        this.getSearchImageUseCaseProvider = getSearchImageUseCaseProvider;
    }

    @Override
    public LocationImageViewModel get() {
        return LocationImageViewModel_Factory.newInstance((GetSearchImageUseCase)this.getSearchImageUseCaseProvider.get());
    }

    public static LocationImageViewModel_Factory create(Provider getSearchImageUseCaseProvider) {
        return new LocationImageViewModel_Factory(getSearchImageUseCaseProvider);
    }

    /**
     * Direct constructor call, usable without any provider.
     */
    public static LocationImageViewModel newInstance(GetSearchImageUseCase getSearchImageUseCase) {
        return new LocationImageViewModel(getSearchImageUseCase);
    }
}
