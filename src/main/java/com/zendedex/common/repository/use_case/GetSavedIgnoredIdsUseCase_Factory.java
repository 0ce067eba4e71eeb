/*
 * Turns a CommonDb provider into a supplier of GetSavedIgnoredIdsUseCase objects, resolving the
 * database on every get and passing it through newInstance.
 */
package com.zendedex.common.repository.use_case;

import com.zendedex.common.repository.local.db.CommonDb;

import javax.inject.Provider;

public final class GetSavedIgnoredIdsUseCase_Factory implements Provider<GetSavedIgnoredIdsUseCase> {
  private final Provider<CommonDb> commonDbProvider;

  public GetSavedIgnoredIdsUseCase_Factory(Provider<CommonDb> commonDbProvider) {
    this.commonDbProvider = commonDbProvider;
  }

  @Override
  public GetSavedIgnoredIdsUseCase get() {
    return newInstance(commonDbProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so no database is requested until get runs.
   */
  public static GetSavedIgnoredIdsUseCase_Factory create(
      Provider<CommonDb> commonDbProvider) {
    return new GetSavedIgnoredIdsUseCase_Factory(commonDbProvider);
  }

  public static GetSavedIgnoredIdsUseCase newInstance(CommonDb commonDb) {
    return new GetSavedIgnoredIdsUseCase(commonDb);
  }
}
