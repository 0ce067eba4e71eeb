/*
 * Hands out the Nominatium location service, taken from the singleton LocationModule and checked
 * for null before it is returned. Every create() call yields the same factory, built lazily in
 * InstanceHolder, while get() goes back to the module on every call.
 */
package com.zendedex.location.hilt;

import dagger.internal.Preconditions;

import com.zendedex.location.repository.remote.NominatiumLocationService;

import javax.inject.Provider;

public final class LocationModule_ProvideNominatiumLocationServiceFactory implements Provider {
    @Override
    public NominatiumLocationService get() {
        return provideNominatiumLocationService();
    }

    public static LocationModule_ProvideNominatiumLocationServiceFactory create() {
        return LocationModule_ProvideNominatiumLocationServiceFactory.InstanceHolder.INSTANCE;
    }

    public static NominatiumLocationService provideNominatiumLocationService() {
        NominatiumLocationService service = LocationModule.INSTANCE.provideNominatiumLocationService();
        // A null result from the module fails here, so injection sites never get a null service.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    public static final class InstanceHolder {
        private static final LocationModule_ProvideNominatiumLocationServiceFactory INSTANCE = new LocationModule_ProvideNominatiumLocationServiceFactory();

        private InstanceHolder() {
        }
    }
}
