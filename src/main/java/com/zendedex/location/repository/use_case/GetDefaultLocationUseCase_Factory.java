/*
 * Produces GetDefaultLocationUseCase objects: the constructor stores a LocationDao provider, and
 * get resolves that provider and passes the DAO to newInstance, which builds the use case.
 */
package com.zendedex.location.repository.use_case;

import com.zendedex.location.repository.local.db.LocationDao;

import javax.inject.Provider;

public final class GetDefaultLocationUseCase_Factory implements Provider {
  private final Provider locationDaoProvider;

  public GetDefaultLocationUseCase_Factory(Provider locationDaoProvider) {
    this.locationDaoProvider = locationDaoProvider;
  }

  @Override
  public GetDefaultLocationUseCase get() {
    // The provider is queried on every call, so the provider decides whether use cases share one
    // DAO.
    return newInstance((LocationDao) locationDaoProvider.get());
  }

  public static GetDefaultLocationUseCase_Factory create(Provider locationDaoProvider) {
    return new GetDefaultLocationUseCase_Factory(locationDaoProvider);
  }

  public static GetDefaultLocationUseCase newInstance(LocationDao locationDao) {
    return new GetDefaultLocationUseCase(locationDao);
  }
}
