/*
 * Builds ImportOPMLUseCase objects from providers of the application, a FeedRepository, CommonDb
 * and a Logger. The providers are held unresolved until get(), which asks each once, in argument
 * order, and hands the values to newInstance.
 */
package com.zendedex.news.repository.use_case;

import android.app.Application;

import com.zendedex.common.Logger;
import com.zendedex.common.repository.local.db.CommonDb;
import com.zendedex.news.repository.FeedRepository;

import javax.inject.Provider;

public final class ImportOPMLUseCase_Factory implements Provider<ImportOPMLUseCase> {
  private final Provider<Application> applicationProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<CommonDb> commonDbProvider;

  private final Provider<Logger> loggerProvider;

  public ImportOPMLUseCase_Factory(Provider<Application> applicationProvider,
      Provider<FeedRepository> feedRepositoryProvider, Provider<CommonDb> commonDbProvider,
      Provider<Logger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.commonDbProvider = commonDbProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ImportOPMLUseCase get() {
    // A failure in any provider propagates out of get() and leaves no partly built use case.
    return newInstance(applicationProvider.get(), feedRepositoryProvider.get(), commonDbProvider.get(), loggerProvider.get());
  }

  public static ImportOPMLUseCase_Factory create(Provider<Application> applicationProvider,
      Provider<FeedRepository> feedRepositoryProvider, Provider<CommonDb> commonDbProvider,
      Provider<Logger> loggerProvider) {
    return new ImportOPMLUseCase_Factory(applicationProvider, feedRepositoryProvider, commonDbProvider, loggerProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the use case without any providers.
   * The CommonDb argument is named db here but goes to the same constructor slot.
   */
  public static ImportOPMLUseCase newInstance(Application application,
      FeedRepository feedRepository, CommonDb db, Logger logger) {
    return new ImportOPMLUseCase(application, feedRepository, db, logger);
  }
}
