/*
 * Supplies GetConfigUseCase objects by pulling a ConfigRepository and a CommonDb from their
 * providers and passing them, in that order, to the use case constructor. create wraps two
 * providers in a new factory, while newInstance builds the use case directly from resolved
 * objects.
 */
package com.zendedex.common.repository.use_case;

import com.zendedex.common.repository.ConfigRepository;
import com.zendedex.common.repository.local.db.CommonDb;

import javax.inject.Provider;

public final class GetConfigUseCase_Factory implements Provider<GetConfigUseCase> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CommonDb> commonDbProvider;

  public GetConfigUseCase_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CommonDb> commonDbProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.commonDbProvider = commonDbProvider;
  }

  @Override
  public GetConfigUseCase get() {
    // The repository is resolved before the database, and each call returns a distinct use case.
    return newInstance(configRepositoryProvider.get(), commonDbProvider.get());
  }

  public static GetConfigUseCase_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<CommonDb> commonDbProvider) {
    return new GetConfigUseCase_Factory(configRepositoryProvider, commonDbProvider);
  }

  public static GetConfigUseCase newInstance(ConfigRepository configRepository,
      CommonDb commonDb) {
    return new GetConfigUseCase(configRepository, commonDb);
  }
}
