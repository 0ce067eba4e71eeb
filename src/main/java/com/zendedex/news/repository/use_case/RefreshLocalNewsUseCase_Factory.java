/*
 * Builds RefreshLocalNewsUseCase objects from five providers: the application, a
 * RefreshArticlesForFeedsUseCase, a GetDefaultLocationUseCase from the location package, CommonDb
 * and a Logger. The constructor and create only store the providers. get() resolves all five in
 * argument order and passes them to newInstance, which calls the use case constructor directly.
 */
package com.zendedex.news.repository.use_case;

import android.app.Application;

import com.zendedex.common.Logger;
import com.zendedex.common.repository.local.db.CommonDb;
import com.zendedex.location.repository.use_case.GetDefaultLocationUseCase;

import javax.inject.Provider;

public final class RefreshLocalNewsUseCase_Factory implements Provider<RefreshLocalNewsUseCase> {
  private final Provider<Application> contextProvider;

  private final Provider<RefreshArticlesForFeedsUseCase> getFeedsProvider;

  /**
   * Crosses into the location package, whereas RefreshNewsUseCase_Factory instead takes a
   * LocationDao from that package.
   */
  private final Provider<GetDefaultLocationUseCase> getDefaultLocationUseCaseProvider;

  private final Provider<CommonDb> commonDbProvider;

  private final Provider<Logger> loggerProvider;

  public RefreshLocalNewsUseCase_Factory(Provider<Application> contextProvider,
      Provider<RefreshArticlesForFeedsUseCase> getFeedsProvider,
      Provider<GetDefaultLocationUseCase> getDefaultLocationUseCaseProvider,
      Provider<CommonDb> commonDbProvider, Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.getFeedsProvider = getFeedsProvider;
    this.getDefaultLocationUseCaseProvider = getDefaultLocationUseCaseProvider;
    this.commonDbProvider = commonDbProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RefreshLocalNewsUseCase get() {
    // A null provider or one that throws stops the call here, so no RefreshLocalNewsUseCase is
    // returned and later providers are not asked.
    return newInstance(contextProvider.get(), getFeedsProvider.get(), getDefaultLocationUseCaseProvider.get(), commonDbProvider.get(), loggerProvider.get());
  }

  public static RefreshLocalNewsUseCase_Factory create(Provider<Application> contextProvider,
      Provider<RefreshArticlesForFeedsUseCase> getFeedsProvider,
      Provider<GetDefaultLocationUseCase> getDefaultLocationUseCaseProvider,
      Provider<CommonDb> commonDbProvider, Provider<Logger> loggerProvider) {
    return new RefreshLocalNewsUseCase_Factory(contextProvider, getFeedsProvider, getDefaultLocationUseCaseProvider, commonDbProvider, loggerProvider);
  }

  /**
   * Builds the use case from values already in hand, bypassing the providers.
   */
  public static RefreshLocalNewsUseCase newInstance(Application context,
      RefreshArticlesForFeedsUseCase getFeeds,
      GetDefaultLocationUseCase getDefaultLocationUseCase, CommonDb commonDb, Logger logger) {
    return new RefreshLocalNewsUseCase(context, getFeeds, getDefaultLocationUseCase, commonDb, logger);
  }
}
