/*
 * Builds LocationRepository objects for Dagger from four providers: three remote location services
 * (GeocodeLocationService, OpenMeteoLocationService and NominatiumLocationService) and the local
 * LocationPrefs. create() stores the providers. get() pulls one value from each, in constructor
 * order, and passes them to newInstance, which invokes the constructor. get() builds a new
 * repository on every call, so whether callers share one is decided by whoever wraps this
 * provider.
 */
package com.zendedex.location.repository;

import com.zendedex.location.repository.local.LocationPrefs;
import com.zendedex.location.repository.remote.GeocodeLocationService;
import com.zendedex.location.repository.remote.NominatiumLocationService;
import com.zendedex.location.repository.remote.OpenMeteoLocationService;

import javax.inject.Provider;

public final class LocationRepository_Factory implements Provider<LocationRepository> {
  /**
   * Supplies the constructor's first argument; the other three providers follow the constructor's
   * order.
   */
  private final Provider<GeocodeLocationService> geocodeLocationServiceProvider;

  private final Provider<OpenMeteoLocationService> openMeteoLocationServiceProvider;

  private final Provider<NominatiumLocationService> nominatiumLocationServiceProvider;

  private final Provider<LocationPrefs> locationPrefsProvider;

  public LocationRepository_Factory(Provider<GeocodeLocationService> geocodeLocationServiceProvider,
      Provider<OpenMeteoLocationService> openMeteoLocationServiceProvider,
      Provider<NominatiumLocationService> nominatiumLocationServiceProvider,
      Provider<LocationPrefs> locationPrefsProvider) {
    this.geocodeLocationServiceProvider = geocodeLocationServiceProvider;
    this.openMeteoLocationServiceProvider = openMeteoLocationServiceProvider;
    this.nominatiumLocationServiceProvider = nominatiumLocationServiceProvider;
    this.locationPrefsProvider = locationPrefsProvider;
  }

  @Override
  public LocationRepository get() {
    // All four get() calls finish before the constructor runs. If any of them throws, no
    // repository is built and the exception reaches the caller.
    return newInstance(geocodeLocationServiceProvider.get(), openMeteoLocationServiceProvider.get(), nominatiumLocationServiceProvider.get(), locationPrefsProvider.get());
  }

  public static LocationRepository_Factory create(
      Provider<GeocodeLocationService> geocodeLocationServiceProvider,
      Provider<OpenMeteoLocationService> openMeteoLocationServiceProvider,
      Provider<NominatiumLocationService> nominatiumLocationServiceProvider,
      Provider<LocationPrefs> locationPrefsProvider) {
    return new LocationRepository_Factory(geocodeLocationServiceProvider, openMeteoLocationServiceProvider, nominatiumLocationServiceProvider, locationPrefsProvider);
  }

  /**
   * Lets callers construct a repository from instances they already hold. The four arguments go
   * straight through in the order the constructor declares them.
   */
  public static LocationRepository newInstance(GeocodeLocationService geocodeLocationService,
      OpenMeteoLocationService openMeteoLocationService,
      NominatiumLocationService nominatiumLocationService, LocationPrefs locationPrefs) {
    return new LocationRepository(geocodeLocationService, openMeteoLocationService, nominatiumLocationService, locationPrefs);
  }
}
