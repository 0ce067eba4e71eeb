/*
 * Supplies GetHeadlinePageUseCase objects from providers of the Application, a
 * GetLocationsUseCase, a CommonDb and a Logger. The GetLocationsUseCase is a type from the
 * location package, also pulled by FollowingPageUseCase_Factory. Providers stay unread until
 * get(), which resolves all four and passes them to newInstance() for a new object.
 */
package com.zendedex.news.repository.use_case;

import android.app.Application;

import com.zendedex.common.Logger;
import com.zendedex.common.repository.local.db.CommonDb;
import com.zendedex.location.repository.use_case.GetLocationsUseCase;

import javax.inject.Provider;

public final class GetHeadlinePageUseCase_Factory implements Provider<GetHeadlinePageUseCase> {
  /**
   * Provides the Application that the use case receives as its context argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<GetLocationsUseCase> getLocationsUseCaseProvider;

  private final Provider<CommonDb> commonDbProvider;

  private final Provider<Logger> loggerProvider;

  public GetHeadlinePageUseCase_Factory(Provider<Application> contextProvider,
      Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
      Provider<CommonDb> commonDbProvider, Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.getLocationsUseCaseProvider = getLocationsUseCaseProvider;
    this.commonDbProvider = commonDbProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Resolves providers in constructor order; any exception thrown by a provider propagates out of
   * get() before the use case is built.
   */
  @Override
  public GetHeadlinePageUseCase get() {
    return newInstance(contextProvider.get(), getLocationsUseCaseProvider.get(), commonDbProvider.get(), loggerProvider.get());
  }

  public static GetHeadlinePageUseCase_Factory create(Provider<Application> contextProvider,
      Provider<GetLocationsUseCase> getLocationsUseCaseProvider,
      Provider<CommonDb> commonDbProvider, Provider<Logger> loggerProvider) {
    return new GetHeadlinePageUseCase_Factory(contextProvider, getLocationsUseCaseProvider, commonDbProvider, loggerProvider);
  }

  public static GetHeadlinePageUseCase newInstance(Application context,
      GetLocationsUseCase getLocationsUseCase, CommonDb commonDb, Logger logger) {
    return new GetHeadlinePageUseCase(context, getLocationsUseCase, commonDb, logger);
  }
}
