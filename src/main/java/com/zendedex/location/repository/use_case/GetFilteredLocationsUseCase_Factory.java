/*
 * Builds GetFilteredLocationsUseCase objects from a LocationDao: get pulls the DAO from the stored
 * provider, while newInstance takes a DAO directly and skips the provider.
 */
package com.zendedex.location.repository.use_case;

import com.zendedex.location.repository.local.db.LocationDao;

import javax.inject.Provider;

public final class GetFilteredLocationsUseCase_Factory implements Provider {
  private final Provider locationDaoProvider;

  public GetFilteredLocationsUseCase_Factory(Provider locationDaoProvider) {
    this.locationDaoProvider = locationDaoProvider;
  }

  @Override
  public GetFilteredLocationsUseCase get() {
    // A value that is not a LocationDao fails this cast with ClassCastException before any use
    // case is built.
    return newInstance((LocationDao) locationDaoProvider.get());
  }

  public static GetFilteredLocationsUseCase_Factory create(Provider locationDaoProvider) {
    return new GetFilteredLocationsUseCase_Factory(locationDaoProvider);
  }

  public static GetFilteredLocationsUseCase newInstance(LocationDao locationDao) {
    return new GetFilteredLocationsUseCase(locationDao);
  }
}
