/*
 * Supplies the geocode location service by asking the singleton LocationModule for it and
 * rejecting a null result. create() always returns the one factory held in InstanceHolder, and
 * get() caches nothing, so each call asks the module again.
 */
package com.zendedex.location.hilt;

import dagger.internal.Preconditions;

import com.zendedex.location.repository.remote.GeocodeLocationService;

import javax.inject.Provider;

public final class LocationModule_ProvideGeocodeLocationServiceFactory implements Provider {
    @Override
    public GeocodeLocationService get() {
        return provideGeocodeLocationService();
    }

    public static LocationModule_ProvideGeocodeLocationServiceFactory create() {
        return LocationModule_ProvideGeocodeLocationServiceFactory.InstanceHolder.INSTANCE;
    }

    public static GeocodeLocationService provideGeocodeLocationService() {
        GeocodeLocationService service = LocationModule.INSTANCE.provideGeocodeLocationService();
        // Throws if the module returned null, so no caller is handed a null service.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    public static final class InstanceHolder {
        private static final LocationModule_ProvideGeocodeLocationServiceFactory INSTANCE = new LocationModule_ProvideGeocodeLocationServiceFactory();

        private InstanceHolder() {
        }
    }
}
