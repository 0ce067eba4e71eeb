/*
 * Assembles GetResourceSearchLocationUseCase objects from two providers, one for
 * LocationRepository and one for Logger. Neither provider is resolved at construction. Get
 * resolves both, repository first, and passes them to newInstance, which calls the use case
 * constructor.
 */
package com.zendedex.location.repository.use_case;

import com.zendedex.common.Logger;
import com.zendedex.location.repository.LocationRepository;

import javax.inject.Provider;

public final class GetResourceSearchLocationUseCase_Factory implements Provider {
  private final Provider locationRepositoryProvider;

  private final Provider loggerProvider;

  public GetResourceSearchLocationUseCase_Factory(Provider locationRepositoryProvider,
      Provider loggerProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetResourceSearchLocationUseCase get() {
    // Arguments follow the constructor's parameter order, repository then logger. A provider that
    // returns the wrong type throws ClassCastException at its cast.
    return newInstance((LocationRepository) locationRepositoryProvider.get(), (Logger) loggerProvider.get());
  }

  public static GetResourceSearchLocationUseCase_Factory create(
      Provider locationRepositoryProvider, Provider loggerProvider) {
    return new GetResourceSearchLocationUseCase_Factory(locationRepositoryProvider, loggerProvider);
  }

  public static GetResourceSearchLocationUseCase newInstance(LocationRepository locationRepository,
      Logger logger) {
    return new GetResourceSearchLocationUseCase(locationRepository, logger);
  }
}
