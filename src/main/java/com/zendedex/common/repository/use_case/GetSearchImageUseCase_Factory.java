/*
 * Supplies GetSearchImageUseCase objects built from a DuckDuckGoService and a Logger, both pulled
 * from providers on each get call. The factory stores only providers, so nothing is resolved until
 * get runs. create returns a factory, and newInstance returns a ready use case.
 */
package com.zendedex.common.repository.use_case;

import com.zendedex.common.Logger;
import com.zendedex.common.repository.remote.DuckDuckGoService;

import javax.inject.Provider;

public final class GetSearchImageUseCase_Factory implements Provider<GetSearchImageUseCase> {
  private final Provider<DuckDuckGoService> duckDuckGoServiceProvider;

  private final Provider<Logger> loggerProvider;

  public GetSearchImageUseCase_Factory(Provider<DuckDuckGoService> duckDuckGoServiceProvider,
      Provider<Logger> loggerProvider) {
    this.duckDuckGoServiceProvider = duckDuckGoServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetSearchImageUseCase get() {
    // The service is resolved first and the logger second, matching the constructor's parameter
    // order.
    return newInstance(duckDuckGoServiceProvider.get(), loggerProvider.get());
  }

  public static GetSearchImageUseCase_Factory create(
      Provider<DuckDuckGoService> duckDuckGoServiceProvider, Provider<Logger> loggerProvider) {
    return new GetSearchImageUseCase_Factory(duckDuckGoServiceProvider, loggerProvider);
  }

  public static GetSearchImageUseCase newInstance(DuckDuckGoService duckDuckGoService,
      Logger logger) {
    return new GetSearchImageUseCase(duckDuckGoService, logger);
  }
}
