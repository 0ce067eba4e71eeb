/*
 * Turns a LocationDao provider into GetLocationsUseCase objects. Create and the constructor only
 * store the provider, and the DAO is fetched when get runs.
 */
package com.zendedex.location.repository.use_case;

import com.zendedex.location.repository.local.db.LocationDao;

import javax.inject.Provider;

public final class GetLocationsUseCase_Factory implements Provider {
  private final Provider locationDaoProvider;

  public GetLocationsUseCase_Factory(Provider locationDaoProvider) {
    this.locationDaoProvider = locationDaoProvider;
  }

  @Override
  public GetLocationsUseCase get() {
    // Each get builds a separate use case around whatever the provider returns at that moment.
    return newInstance((LocationDao) locationDaoProvider.get());
  }

  public static GetLocationsUseCase_Factory create(Provider locationDaoProvider) {
    return new GetLocationsUseCase_Factory(locationDaoProvider);
  }

  public static GetLocationsUseCase newInstance(LocationDao locationDao) {
    return new GetLocationsUseCase(locationDao);
  }
}
