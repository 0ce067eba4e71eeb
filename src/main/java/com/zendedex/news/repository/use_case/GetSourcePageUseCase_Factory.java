/*
 * Builds GetSourcePageUseCase objects from providers of the application, CommonDb and a Logger.
 * All three are resolved only when get() is called and then passed to newInstance, which
 * constructs the use case directly.
 */
package com.zendedex.news.repository.use_case;

import android.app.Application;

import com.zendedex.common.Logger;
import com.zendedex.common.repository.local.db.CommonDb;

import javax.inject.Provider;

public final class GetSourcePageUseCase_Factory implements Provider<GetSourcePageUseCase> {
  private final Provider<Application> contextProvider;

  private final Provider<CommonDb> commonDbProvider;

  private final Provider<Logger> loggerProvider;

  public GetSourcePageUseCase_Factory(Provider<Application> contextProvider,
      Provider<CommonDb> commonDbProvider, Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.commonDbProvider = commonDbProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetSourcePageUseCase get() {
    // Every provider must be non-null. The constructor stores them unchecked, so a null one
    // surfaces here as a NullPointerException rather than at construction.
    return newInstance(contextProvider.get(), commonDbProvider.get(), loggerProvider.get());
  }

  public static GetSourcePageUseCase_Factory create(Provider<Application> contextProvider,
      Provider<CommonDb> commonDbProvider, Provider<Logger> loggerProvider) {
    return new GetSourcePageUseCase_Factory(contextProvider, commonDbProvider, loggerProvider);
  }

  public static GetSourcePageUseCase newInstance(Application context, CommonDb commonDb,
      Logger logger) {
    return new GetSourcePageUseCase(context, commonDb, logger);
  }
}
