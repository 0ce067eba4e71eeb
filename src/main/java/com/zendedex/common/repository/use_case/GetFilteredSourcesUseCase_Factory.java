/*
 * Wraps a single CommonDb provider and turns each get call into a new GetFilteredSourcesUseCase
 * built around whatever database that provider returns.
 */
package com.zendedex.common.repository.use_case;

import com.zendedex.common.repository.local.db.CommonDb;

import javax.inject.Provider;

public final class GetFilteredSourcesUseCase_Factory implements Provider<GetFilteredSourcesUseCase> {
  private final Provider<CommonDb> commonDbProvider;

  public GetFilteredSourcesUseCase_Factory(Provider<CommonDb> commonDbProvider) {
    this.commonDbProvider = commonDbProvider;
  }

  @Override
  public GetFilteredSourcesUseCase get() {
    return newInstance(commonDbProvider.get());
  }

  public static GetFilteredSourcesUseCase_Factory create(Provider<CommonDb> commonDbProvider) {
    return new GetFilteredSourcesUseCase_Factory(commonDbProvider);
  }

  /**
   * Lets a caller that already holds a CommonDb build the use case without going through any
   * provider.
   */
  public static GetFilteredSourcesUseCase newInstance(CommonDb commonDb) {
    return new GetFilteredSourcesUseCase(commonDb);
  }
}
