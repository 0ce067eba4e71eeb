/*
 * Builds GetSourceImageUrlUseCase objects by resolving a CommonDb and a Logger from their
 * providers each time get is called. The constructor only stores the providers, so resolution is
 * deferred until get runs.
 */
package com.zendedex.common.repository.use_case;

import com.zendedex.common.Logger;
import com.zendedex.common.repository.local.db.CommonDb;

import javax.inject.Provider;

public final class GetSourceImageUrlUseCase_Factory implements Provider<GetSourceImageUrlUseCase> {
  private final Provider<CommonDb> commonDbProvider;

  private final Provider<Logger> loggerProvider;

  public GetSourceImageUrlUseCase_Factory(Provider<CommonDb> commonDbProvider,
      Provider<Logger> loggerProvider) {
    this.commonDbProvider = commonDbProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetSourceImageUrlUseCase get() {
    // Each call yields a distinct use case instance, even if the providers return the same
    // database and logger.
    return newInstance(commonDbProvider.get(), loggerProvider.get());
  }

  public static GetSourceImageUrlUseCase_Factory create(Provider<CommonDb> commonDbProvider,
      Provider<Logger> loggerProvider) {
    return new GetSourceImageUrlUseCase_Factory(commonDbProvider, loggerProvider);
  }

  public static GetSourceImageUrlUseCase newInstance(CommonDb commonDb, Logger logger) {
    return new GetSourceImageUrlUseCase(commonDb, logger);
  }
}
