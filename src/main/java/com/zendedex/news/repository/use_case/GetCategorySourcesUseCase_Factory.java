/*
 * Supplies GetCategorySourcesUseCase objects by reading a CommonDb provider and a Logger provider
 * on each get() call and constructing a new instance from both.
 */
package com.zendedex.news.repository.use_case;

import com.zendedex.common.Logger;
import com.zendedex.common.repository.local.db.CommonDb;

import javax.inject.Provider;

public final class GetCategorySourcesUseCase_Factory implements Provider<GetCategorySourcesUseCase> {
  private final Provider<CommonDb> commonDbProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Holds the two providers unread; resolution is deferred until get().
   */
  public GetCategorySourcesUseCase_Factory(Provider<CommonDb> commonDbProvider,
      Provider<Logger> loggerProvider) {
    this.commonDbProvider = commonDbProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetCategorySourcesUseCase get() {
    return newInstance(commonDbProvider.get(), loggerProvider.get());
  }

  public static GetCategorySourcesUseCase_Factory create(Provider<CommonDb> commonDbProvider,
      Provider<Logger> loggerProvider) {
    return new GetCategorySourcesUseCase_Factory(commonDbProvider, loggerProvider);
  }

  /**
   * Builds the use case directly from already resolved values, with no provider involved.
   */
  public static GetCategorySourcesUseCase newInstance(CommonDb commonDb, Logger logger) {
    return new GetCategorySourcesUseCase(commonDb, logger);
  }
}
