/*
 * Produces GetSourcesExcludingIgnoredUseCase objects from a single CommonDb provider. get resolves
 * the database and delegates construction to newInstance, which callers can also use directly with
 * a database they already hold.
 */
package com.zendedex.common.repository.use_case;

import com.zendedex.common.repository.local.db.CommonDb;

import javax.inject.Provider;

public final class GetSourcesExcludingIgnoredUseCase_Factory implements Provider<GetSourcesExcludingIgnoredUseCase> {
  private final Provider<CommonDb> commonDbProvider;

  public GetSourcesExcludingIgnoredUseCase_Factory(Provider<CommonDb> commonDbProvider) {
    this.commonDbProvider = commonDbProvider;
  }

  @Override
  public GetSourcesExcludingIgnoredUseCase get() {
    // Nothing is cached here, so repeated calls build new use cases.
    return newInstance(commonDbProvider.get());
  }

  public static GetSourcesExcludingIgnoredUseCase_Factory create(
      Provider<CommonDb> commonDbProvider) {
    return new GetSourcesExcludingIgnoredUseCase_Factory(commonDbProvider);
  }

  public static GetSourcesExcludingIgnoredUseCase newInstance(CommonDb commonDb) {
    return new GetSourcesExcludingIgnoredUseCase(commonDb);
  }
}
