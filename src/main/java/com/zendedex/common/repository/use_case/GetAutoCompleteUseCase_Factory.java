/*
 * Builds GetAutoCompleteUseCase objects from an AutoCompleteRepository provider and a Logger
 * provider. The constructor only stores the providers, and get resolves both on each call. Callers
 * can use create to wrap two providers in a factory, or newInstance to build the use case from
 * objects they already have.
 */
package com.zendedex.common.repository.use_case;

import com.zendedex.common.Logger;
import com.zendedex.common.repository.AutoCompleteRepository;

import javax.inject.Provider;

public final class GetAutoCompleteUseCase_Factory implements Provider<GetAutoCompleteUseCase> {
  private final Provider<AutoCompleteRepository> acRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public GetAutoCompleteUseCase_Factory(Provider<AutoCompleteRepository> acRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.acRepositoryProvider = acRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetAutoCompleteUseCase get() {
    // A new use case is returned on every call, so whether the repository and logger are shared
    // depends on each provider's scope.
    return newInstance(acRepositoryProvider.get(), loggerProvider.get());
  }

  public static GetAutoCompleteUseCase_Factory create(
      Provider<AutoCompleteRepository> acRepositoryProvider, Provider<Logger> loggerProvider) {
    return new GetAutoCompleteUseCase_Factory(acRepositoryProvider, loggerProvider);
  }

  public static GetAutoCompleteUseCase newInstance(AutoCompleteRepository acRepository,
      Logger logger) {
    return new GetAutoCompleteUseCase(acRepository, logger);
  }
}
