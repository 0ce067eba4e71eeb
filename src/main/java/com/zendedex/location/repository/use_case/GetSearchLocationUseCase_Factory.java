/*
 * Provides GetSearchLocationUseCase objects built from a LocationRepository and a Logger. The
 * factory keeps only the two providers. On each call, get resolves both and newInstance passes
 * them into the constructor, so one factory yields many use cases.
 */
package com.zendedex.location.repository.use_case;

import com.zendedex.common.Logger;
import com.zendedex.location.repository.LocationRepository;

import javax.inject.Provider;

public final class GetSearchLocationUseCase_Factory implements Provider {
  private final Provider locationRepositoryProvider;

  private final Provider loggerProvider;

  public GetSearchLocationUseCase_Factory(Provider locationRepositoryProvider,
      Provider loggerProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetSearchLocationUseCase get() {
    // The repository provider is invoked before the logger provider, matching the constructor's
    // parameter order.
    return newInstance((LocationRepository) locationRepositoryProvider.get(), (Logger) loggerProvider.get());
  }

  public static GetSearchLocationUseCase_Factory create(Provider locationRepositoryProvider,
      Provider loggerProvider) {
    return new GetSearchLocationUseCase_Factory(locationRepositoryProvider, loggerProvider);
  }

  public static GetSearchLocationUseCase newInstance(LocationRepository locationRepository,
      Logger logger) {
    return new GetSearchLocationUseCase(locationRepository, logger);
  }
}
