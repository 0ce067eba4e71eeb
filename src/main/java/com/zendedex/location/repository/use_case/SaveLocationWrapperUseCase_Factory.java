/*
 * Creates SaveLocationWrapperUseCase objects, which depend on a LocationDao, a
 * GetSearchImageUseCase and a Logger. The constructor and create store the three providers
 * unresolved. On each call, get resolves them left to right and hands the results to newInstance,
 * which calls the use case constructor in the same order.
 */
package com.zendedex.location.repository.use_case;

import com.zendedex.common.Logger;
import com.zendedex.common.repository.use_case.GetSearchImageUseCase;
import com.zendedex.location.repository.local.db.LocationDao;

import javax.inject.Provider;

public final class SaveLocationWrapperUseCase_Factory implements Provider {
  private final Provider locationDaoProvider;

  private final Provider getSearchImageUseCaseProvider;

  private final Provider loggerProvider;

  public SaveLocationWrapperUseCase_Factory(Provider locationDaoProvider,
      Provider getSearchImageUseCaseProvider, Provider loggerProvider) {
    this.locationDaoProvider = locationDaoProvider;
    this.getSearchImageUseCaseProvider = getSearchImageUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SaveLocationWrapperUseCase get() {
    // Resolution order is DAO, image use case, logger. A wrong type from any provider throws
    // ClassCastException at its cast, and no use case is built.
    return newInstance((LocationDao) locationDaoProvider.get(), (GetSearchImageUseCase) getSearchImageUseCaseProvider.get(), (Logger) loggerProvider.get());
  }

  public static SaveLocationWrapperUseCase_Factory create(Provider locationDaoProvider,
      Provider getSearchImageUseCaseProvider, Provider loggerProvider) {
    return new SaveLocationWrapperUseCase_Factory(locationDaoProvider, getSearchImageUseCaseProvider, loggerProvider);
  }

  public static SaveLocationWrapperUseCase newInstance(LocationDao locationDao,
      GetSearchImageUseCase getSearchImageUseCase, Logger logger) {
    return new SaveLocationWrapperUseCase(locationDao, getSearchImageUseCase, logger);
  }
}
