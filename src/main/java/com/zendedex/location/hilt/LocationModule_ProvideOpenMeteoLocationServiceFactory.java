/*
 * Provides the Open-Meteo location service by delegating to the singleton LocationModule and
 * refusing a null result. The factory itself is a single lazily held instance returned by
 * create(), and get() holds no cache, so each call reaches the module again.
 */
package com.zendedex.location.hilt;

import dagger.internal.Preconditions;

import com.zendedex.location.repository.remote.OpenMeteoLocationService;

import javax.inject.Provider;

public final class LocationModule_ProvideOpenMeteoLocationServiceFactory implements Provider {
    @Override
    public OpenMeteoLocationService get() {
        return provideOpenMeteoLocationService();
    }

    public static LocationModule_ProvideOpenMeteoLocationServiceFactory create() {
        return LocationModule_ProvideOpenMeteoLocationServiceFactory.InstanceHolder.INSTANCE;
    }

    public static OpenMeteoLocationService provideOpenMeteoLocationService() {
        OpenMeteoLocationService service = LocationModule.INSTANCE.provideOpenMeteoLocationService();
        // Fails fast on a null from the module, so callers never see a null service.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    public static final class InstanceHolder {
        private static final LocationModule_ProvideOpenMeteoLocationServiceFactory INSTANCE = new LocationModule_ProvideOpenMeteoLocationServiceFactory();

        private InstanceHolder() {
        }
    }
}
